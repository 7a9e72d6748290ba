/*
 * One gravestone: its owner, the chest location, the items taken from the death drops and its
 * spawn time in milliseconds, which can be reset to change when it expires.
 */
package net.syneren.common.survival.servermodules.gravestones;

import java.util.*;
import java.util.concurrent.*;
import lombok.*;
import org.bukkit.*;
import org.bukkit.inventory.*;

@Getter
@AllArgsConstructor
public class GraveStone {

	private final UUID owner;
	private final String ownerName;
	private final Location location;
	private final List<ItemStack> items;
	@Setter
	private long spawnTime;

	public boolean isExpired(GraveStonesModule module) {
		// Lifetime is the configured timer in minutes. With 15 it expires once now passes
		// spawnTime + 900000; with 0 it expires as soon as a millisecond has passed.
		return System.currentTimeMillis() > spawnTime + TimeUnit.MINUTES.toMillis(module.getSettings().getTimer());
	}
}
