// Stand-in for Bukkit's Material: those the plug-in, configs and tests name.
package org.bukkit;

public enum Material {
	AIR, GRASS_BLOCK, WATER, CHEST, LEVER, PLAYER_HEAD, SKELETON_SKULL, RED_STAINED_GLASS_PANE, RED_BED, ARROW, DIAMOND;

	public static Material getMaterial(String name) { return java.util.Arrays.stream(values()).filter(material -> material.name().equals(name)).findAny().orElse(null); }
}
