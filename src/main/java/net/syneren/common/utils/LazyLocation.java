/*
 * Location wrapper whose text, "world, x, y, z" in block coordinates such as "world, 0, 65, 0", is
 * built only when toString runs.
 */
package net.syneren.common.utils;

import lombok.*;
import org.bukkit.*;

@RequiredArgsConstructor(staticName = "of")
public class LazyLocation {

	private final Location location;

	@Override
	public String toString() {
		return location.getWorld().getName() + ", " + location.getBlockX() + ", " + location.getBlockY() + ", " + location.getBlockZ();
	}
}
