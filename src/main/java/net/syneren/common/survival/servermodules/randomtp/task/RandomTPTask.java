/*
 * One random-teleport search for a member, scheduled as soon as it is built. It tries random
 * surface blocks until one is not on the denied list and teleports the member there. If every try
 * fails, it sends the "teleport-failed" message instead. In both outcomes it tells the module that
 * the member's search is over.
 */
package net.syneren.common.survival.servermodules.randomtp.task;

import java.util.*;
import lombok.*;
import net.syneren.common.*;
import net.syneren.common.member.interfaces.*;
import net.syneren.common.survival.servermodules.randomtp.*;
import net.syneren.common.survival.servermodules.randomtp.config.*;
import org.bukkit.*;
import org.bukkit.block.*;

@RequiredArgsConstructor
public class RandomTPTask implements Runnable {

	private static final Random random = new Random();

	private final RandomTPModule module;
	private final Member member;
	private final World world;

	{
		// Runs before the constructor assigns the fields; that works only because runTask defers
		// run() to a later tick.
		Bukkit.getScheduler().runTask(Core.getInstance(), this);
	}

	@Override
	public void run() {
		RandomTPModuleSettings settings = module.getSettings();
		int range = settings.getRange();
		for(int i = 0; i < settings.getMaxTries(); i++) {
			// The bound of nextInt is exclusive, so range + 1 makes both ends reachable: with
			// range 7000, each axis spans -7000 to 7000.
			Block block = world.getHighestBlockAt(random.nextInt(-range, range + 1), random.nextInt(-range, range + 1));
			// Compared by Material name, e.g. WATER.
			if(!settings.getDeniedBlocks().contains(block.getType().name())) {
				// Centres the player on the block and stands them one block above it.
				member.getPlayer().teleport(block.getLocation().add(0.5, 1, 0.5));
				module.stopSearching(member.getUniqueId());
				return;
			}
		}
		member.msg(settings.getMessages().get("teleport-failed"));
		module.stopSearching(member.getUniqueId());
	}
}
