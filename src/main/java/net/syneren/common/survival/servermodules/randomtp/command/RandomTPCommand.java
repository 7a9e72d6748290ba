/*
 * Handles a player's randomtp command. It picks the target world, checks a per-world permission,
 * rejects a second search from the same player, marks the player as searching and starts a
 * RandomTPTask for that world.
 */
package net.syneren.common.survival.servermodules.randomtp.command;

import net.syneren.common.commands.core.Command;
import net.syneren.common.member.interfaces.Member;
import net.syneren.common.survival.servermodules.randomtp.RandomTPModule;
import net.syneren.common.survival.servermodules.randomtp.task.RandomTPTask;
import net.syneren.common.utils.Lang;
import net.syneren.common.utils.Util;

import org.bukkit.Bukkit;
import org.bukkit.World;

public class RandomTPCommand extends Command {

    private final RandomTPModule module;

    public RandomTPCommand(RandomTPModule module) {
        super("randomtp");

        this.module = module;
    }

    @Override
    public void onPlayerCommand(Member member, String label, String[] args) {

        // The configured world is the default; a first argument overrides it, and any further
        // arguments are ignored.
        String world = module.getSettings().getWorldName();

        if(args.length > 0)
            world = args[0];

        // For example, "/randomtp world_nether" needs randomtp.world.world_nether; this check runs
        // before the world lookup.
        if(!member.hasPermission("randomtp.world." + world)) {
            member.msg(Lang.NO_PERMISSION);
            return;
        }

        World bukkitWorld = Bukkit.getWorld(world);

        // Bukkit.getWorld returns null when no loaded world has this name.
        if(bukkitWorld == null) {
            member.msg("&c&l(!)&c Could not teleport you to this world.");
            return;
        }

        /*
            Try to find a location for the member
         */

        if(this.module.getSearching().contains(member.getUniqueId())) {
            member.msg(Util.color(this.module.getSettings().getMessages().get("teleport-searching")));
            return;
        }

        // The player is marked before the task is created, so a repeat command during the search
        // hits the guard above.
        this.module.startSearching(member.getUniqueId());

        member.msg(Util.color(this.module.getSettings().getMessages().get("teleport-search")));
        new RandomTPTask(module, member, bukkitWorld);
    }
}
