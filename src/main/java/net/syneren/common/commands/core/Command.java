/*
 * Bukkit command base that turns the raw sender into a Sender. Players become their tracked Member
 * and reach onPlayerCommand, while any other sender gets a players-only reply unless a subclass
 * overrides onCommand.
 */
package net.syneren.common.commands.core;

import java.util.*;
import net.syneren.common.member.*;
import net.syneren.common.member.interfaces.*;
import net.syneren.common.utils.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.*;

public abstract class Command<T extends Member> extends org.bukkit.command.Command {

	public Command(String name) {
		super(name);
	}

	public void addAliases(String... aliases) {
		getAliases().addAll(Arrays.asList(aliases));
	}

	public abstract void onPlayerCommand(T member, String label, String[] args);

	public void onCommand(Sender sender, String label, String[] args) {
		if(sender instanceof Member member)
			onPlayerCommand((T) member, label, args);
		else
			sender.msg("&c&l(!)&c Only players can use this command.");
	}

	@Override
	public boolean execute(CommandSender sender, String label, String[] args) {
		// The console gets a lambda Sender that colours and forwards each message, so replies go
		// through the same msg calls as for players.
		onCommand(sender instanceof Player ? Members.getMember(sender.getName(), Member.class) : text -> sender.sendMessage(Util.color(text)), label, args);
		return true;
	}
}
