// Stand-in for Bukkit's Material: those the plug-in, configs and tests name.
package org.bukkit;

public enum Material {
    AIR, STONE, GRASS_BLOCK, WATER, LAVA, CACTUS, CHEST, LEVER, PLAYER_HEAD, SKELETON_SKULL,
    RED_STAINED_GLASS_PANE, RED_BED, ARROW, DIAMOND, IRON_SWORD;

    public static Material getMaterial(String name) {
        for(Material material : values())
            if(material.name().equals(name)) return material;
        return null;
    }
}
