/*
 * Provides the admin command "admingravestones" (alias "admingravestone") with a reload
 * subcommand. It also lists all stored gravestones with their status, reports one member's token
 * balance, and offers token get/give/take/set through GiveTakeSetCommand. The module passed in
 * backs both the listing and the superclass.
 */
package net.syneren.common.survival.servermodules.gravestones.command;

import net.syneren.common.commands.SubCommand;
import net.syneren.common.commands.subcommands.GiveTakeSetCommand;
import net.syneren.common.member.Members;
import net.syneren.common.member.interfaces.Sender;
import net.syneren.common.modules.core.ModuleCommand;
import net.syneren.common.survival.core.SurvivalMember;
import net.syneren.common.survival.servermodules.gravestones.GraveStone;
import net.syneren.common.survival.servermodules.gravestones.GraveStonesModule;
import net.syneren.common.utils.Lang;
import net.syneren.common.utils.LazyLocation;

public class GraveStoneModuleCommand extends ModuleCommand {
    public GraveStoneModuleCommand(GraveStonesModule module) {
        super("admingravestones", module);
        addAliases("admingravestone");
        registerReloadCommand();

        registerCommand(new SubCommand("listactive", this) {
            @Override
            public void onCommand(Sender sender, String label, String[] args) {
                // Covers every stored gravestone, including expired ones, each tagged Expired or
                // Active; with none stored, nothing is sent.
                for (GraveStone graveStone : module.getGraveStones().values()) {
                    sender.msg("&eGravestone from " + graveStone.getOwnerName() + " &7(" + (graveStone.isExpired(module) ? "Expired" : "Active") + ") &7(" + LazyLocation.of(graveStone.getLocation()) + ")");
                }
            }
        });
        registerCommand(new SubCommand("info", this) {
            @Override
            public void onCommand(Sender sender, String label, String[] args) {
                // args[0] is the member name; with no argument, only a usage hint is sent.
                if(args.length == 0) {
                    sender.msg("&c&l(!)&c Try /admingravestones info <member>");
                    return;
                }
                // A null lookup is reported with the not-online message, and nothing else is sent.
                SurvivalMember member = Members.getMember(args[0], SurvivalMember.class);
                if(member == null) {
                    sender.msg(Lang.TARGET_NOT_ONLINE);
                    return;
                }
                sender.msg("&a&l(!)&a " + member.getName() + " has " + member.getGraveStones() + " gravestone tokens.");
            }
        });
        // The superclass routes to get, give, take or set, turning the amount text into an Integer
        // through parse.
        registerCommand(new GiveTakeSetCommand<SurvivalMember, Integer>("tokens", this) {
            @Override
            public void get(SurvivalMember member, Sender s) {
                s.msg(member.getName() + "'s gravestone tokens balance: " + member.getGraveStones());
            }

            @Override
            public void give(SurvivalMember member, Integer amount, Sender s) {
                member.addGraveStones(amount);
                member.sendMessage("&e&l(!)&a " + amount + "&f gravestone tokens has been added to your account.");
                // The balance is read after the change, so the sender sees the resulting total.
                s.msg(amount + " gravestone tokens added to " + member.getName() + " account. New balance: " + member.getGraveStones());
            }

            @Override
            public void take(SurvivalMember member, Integer amount, Sender s) {
                member.removeGraveStones(amount);
                member.sendMessage("&e&l(!)&c " + amount + "&f gravestone tokens has been taken to your account.");
                // Reports the balance read after removeGraveStones, whatever that method did with
                // the amount.
                s.msg(amount + " gravestone tokens taken from " + member.getName() + " account. New balance: " + member.getGraveStones());
            }

            @Override
            public void set(SurvivalMember member, Integer amount, Sender s) {
                member.setGraveStones(amount);
                member.sendMessage("&e&l(!)&f Your gravestone tokens balance was set to &e" + amount + "&f.");
                // Echoes the stored balance, not the requested amount, as read back after
                // setGraveStones.
                s.msg("You set " + member.getName() + "'s gravestone tokens balance to " + member.getGraveStones());
            }

            @Override
            public Integer parse(String s) throws NumberFormatException {
                // Text that is not a number, or is outside the int range, throws
                // NumberFormatException; negative numbers parse normally.
                return Integer.parseInt(s);
            }
        });
    }
}
