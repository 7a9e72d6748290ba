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

    // Reads "<get|give|take|set> <member> [amount]"; get takes no amount.
    @Override
    @SuppressWarnings("unchecked")
    public void onCommand(Sender sender, String label, String[] args) {
        String action = args.length > 1 ? args[0].toLowerCase() : "";
        if(!action.matches(args.length > 2 ? "get|give|take|set" : "get")) {
            sender.msg("&c&l(!)&c Try /" + label + " " + getName() + " <get|give|take|set> <member> [amount]");
            return;
        }
        M member = (M) Members.getMember(args[1], Member.class);
        if(member == null) {
            sender.msg(Lang.TARGET_NOT_ONLINE);
            return;
        }
        if(action.equals("get")) {
            get(member, sender);
            return;
        }
        V amount;
        try {
            amount = parse(args[2]);
        } catch(IllegalArgumentException e) {
            sender.msg("&c&l(!)&c " + args[2] + " is not a valid amount.");
            return;
        }
        switch(action) {
            case "give" -> give(member, amount, sender);
            case "take" -> take(member, amount, sender);
            default -> set(member, amount, sender);
        }
    }
}
