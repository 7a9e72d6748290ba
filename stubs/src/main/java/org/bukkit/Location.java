// Stand-in for Bukkit's Location.
package org.bukkit;

import lombok.*;
import org.bukkit.block.*;

@Data
@AllArgsConstructor
public class Location {
	private World world;
	private double x, y, z;

	public int getBlockX() { return (int) Math.floor(x); }
	public int getBlockY() { return (int) Math.floor(y); }
	public int getBlockZ() { return (int) Math.floor(z); }
	public Block getBlock() { return world.getBlockAt(getBlockX(), getBlockY(), getBlockZ()); }
	/**
	 * Returns a new Location; Bukkit's add changes this one.
	 */
	public Location add(double x, double y, double z) { return new Location(world, this.x + x, this.y + y, this.z + z); }
}
