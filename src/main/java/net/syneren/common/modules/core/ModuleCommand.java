/*
 * Top-level command of a module that hands its first word to the sub-command registered under that
 * name, along with the remaining words. Players need a permission named after the command; other
 * senders skip that check.
 */
package net.syneren.common.modules.core;

import java.util.*;
import net.syneren.common.commands.*;
import net.syneren.common.commands.core.*;
import net.syneren.common.member.interfaces.*;
import net.syneren.common.modules.core.types.*;
import net.syneren.common.utils.*;

public class ModuleCommand extends Command<Member> {

	private final ServerModule module;
	/**
	 * Insertion order keeps the usage line in registration order, e.g.
	 * <reload|listactive|info|tokens>.
	 */
	private final Map<String, SubCommand> subCommands = new LinkedHashMap<>();

	public ModuleCommand(String name, ServerModule module) {
		super(name);
		this.module = module;
	}

	public void registerCommand(SubCommand command) {
		subCommands.put(command.getName(), command);
	}

	/**
	 * Re-reads the module's YAML through loadConfig, which subclasses may extend to refresh
	 * derived settings.
	 */
	public void registerReloadCommand() {
		registerCommand(new SubCommand("reload", this) {
			@Override
			public void onCommand(Sender sender, String label, String[] args) {
				module.loadConfig();
				sender.msg("&a&l(!)&a Reloaded " + module.getName() + ".yml.");
			}
		});
	}

	@Override
	public void onCommand(Sender sender, String label, String[] args) {
		// With no words the lookup uses "", which matches nothing unless registered, so the usage
		// line is printed.
		SubCommand command = subCommands.get(args.length == 0 ? "" : args[0].toLowerCase());
		// Permission is checked before the sub-command, so a player without it never sees the
		// usage line.
		if(sender instanceof Member member && !member.hasPermission(getName()))
			sender.msg(Lang.NO_PERMISSION);
		else if(command == null)
			sender.msg("&c&l(!)&c Try /" + label + " <" + String.join("|", subCommands.keySet()) + ">");
		else
			command.onCommand(sender, label, Arrays.copyOfRange(args, 1, args.length));
	}

	@Override
	public void onPlayerCommand(Member member, String label, String[] args) {
		// Routes players back into the shared onCommand so the permission check applies to them.
		onCommand(member, label, args);
	}
}
