// Stand-in for Bukkit's Block, kept in its world.
package org.bukkit.block;

import java.util.*;
import lombok.*;
import org.bukkit.*;

@Getter
@RequiredArgsConstructor
public class Block {
    private final World world;
    private final int x, y, z;

    public Material getType() { return world.getBlocks().getOrDefault(List.of(x, y, z), y <= 64 ? world.getGround() : Material.AIR); }
    public void setType(Material type) { world.getBlocks().put(List.of(x, y, z), type); }
    public Location getLocation() { return new Location(world, x, y, z); }
}
