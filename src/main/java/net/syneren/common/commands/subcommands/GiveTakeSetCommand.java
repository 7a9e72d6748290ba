/*
 * Sub-command skeleton for reading or changing one value of an online member, such as a token
 * count. onCommand checks the words in a fixed order and hands a parsed amount to the matching
 * abstract action; subclasses supply parse and the four actions.
 */
package net.syneren.common.commands.subcommands;

import net.syneren.common.commands.*;
import net.syneren.common.member.*;
import net.syneren.common.member.interfaces.*;
import net.syneren.common.modules.core.*;
import net.syneren.common.utils.*;

public abstract class GiveTakeSetCommand<M extends Member, V> extends SubCommand {

	public GiveTakeSetCommand(String name, ModuleCommand parent) {
		super(name, parent);
	}

	public abstract void get(M member, Sender sender);
	public abstract void give(M member, V amount, Sender sender);
	public abstract void take(M member, V amount, Sender sender);
	public abstract void set(M member, V amount, Sender sender);
	public abstract V parse(String input);

	@Override
	public void onCommand(Sender sender, String label, String[] args) {
		// Fewer than two words leaves the action empty, which fails the pattern below and prints
		// usage.
		String action = args.length > 1 ? args[0].toLowerCase() : "";
		M member = action.isEmpty() ? null : (M) Members.getMember(args[1], Member.class);
		V amount;
		// Only get works without an amount: "give Alex" has two words, the pattern is just "get",
		// and usage is printed.
		if(!action.matches(args.length > 2 ? "get|give|take|set" : "get"))
			sender.msg("&c&l(!)&c Try /" + label + " " + getName() + " <get|give|take|set> <member> [amount]");
		else if(member == null)
			sender.msg(Lang.TARGET_NOT_ONLINE);
		else if(action.equals("get"))
			get(member, sender);
		else if((amount = parseOrNull(args[2])) == null)
			sender.msg("&c&l(!)&c " + args[2] + " is not a valid amount.");
		else if(action.equals("give"))
			give(member, amount, sender);
		else if(action.equals("take"))
			take(member, amount, sender);
		else
			set(member, amount, sender);
	}

	/**
	 * Any IllegalArgumentException from parse, NumberFormatException included, becomes null for
	 * the invalid-amount reply.
	 */
	private V parseOrNull(String input) {
		try {
			return parse(input);
		} catch(IllegalArgumentException e) {
			return null;
		}
	}
}
