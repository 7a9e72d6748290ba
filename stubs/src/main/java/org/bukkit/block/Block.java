// Stand-in for Bukkit's Block, kept in its world.
package org.bukkit.block;

import java.util.*;
import org.bukkit.*;

/**
 * Any block not set reads as the world's ground at y 64 or lower and as AIR above, unlike a real
 * world.
 */
public record Block(World world, int x, int y, int z) {
	public Material getType() { return world.getBlocks().getOrDefault(List.of(x, y, z), y <= 64 ? world.getGround() : Material.AIR); }
	public void setType(Material type) { world.getBlocks().put(List.of(x, y, z), type); }
	public Location getLocation() { return new Location(world, x, y, z); }
}
