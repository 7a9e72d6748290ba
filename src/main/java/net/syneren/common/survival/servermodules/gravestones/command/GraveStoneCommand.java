/*
 * Handles the player gravestone command. When the module's menu option is on, it opens a three-row
 * menu. Otherwise it prints the token balance and the coordinates of each active gravestone in
 * chat. The main menu's items come from config entries keyed "player", "all" and "setting", and
 * "all" leads to a paged list of active gravestones where clicking one pays to extend its timer.
 * getPlaceholders supplies the text substitutions for both menus and adds coordinates and expiry
 * only when a gravestone is passed in.
 */
package net.syneren.common.survival.servermodules.gravestones.command;

import com.cryptomorin.xseries.XMaterial;
import com.cryptomorin.xseries.XSound;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.syneren.common.Core;
import net.syneren.common.commands.core.Command;
import net.syneren.common.member.settings.Setting;
import net.syneren.common.survival.core.SurvivalMember;
import net.syneren.common.survival.servermodules.gravestones.GraveStone;
import net.syneren.common.survival.servermodules.gravestones.GraveStonesModule;
import net.syneren.common.survival.servermodules.gravestones.setting.GravestoneSetting;
import net.syneren.common.utils.PlaceholderBuilder;
import net.syneren.common.utils.Util;
import net.syneren.common.utils.config.ConfigItem;
import net.syneren.common.utils.item.ItemBuilder;
import net.syneren.common.utils.menu.SynerenMenu;
import net.syneren.common.utils.menu.page.PageBuilder;
import net.syneren.common.utils.menu.page.PageItem;
import net.syneren.common.utils.time.DurationFormatter;
import net.craftigames.compatibility.CompatibilityApi;

import org.bukkit.inventory.ItemStack;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GraveStoneCommand extends Command<SurvivalMember> {

    /**
     * Source of settings, messages, config items and each member's active gravestones for every
     * view below.
     */
    private final GraveStonesModule module;

    public GraveStoneCommand(GraveStonesModule module) {
        super("gravestone");
        this.module = module;
        addAliases("gravestones");
    }

    @Override
    public void onPlayerCommand(SurvivalMember member, String label, String[] args) {
        // Menu mode returns early, so the chat listing below is used only when the menu is
        // disabled.
        if(module.getSettings().isMenuEnabled()) {
            openMainMenu(member);
            return;
        }

        PlaceholderBuilder placeholderBuilder = new PlaceholderBuilder();
        // Pluralises the count: 1 gives "1 Gravestone Token", while 0 or 3 give "0 Gravestone
        // Tokens" or "3 Gravestone Tokens".
        placeholderBuilder.add("{tokens}", member.getGraveStones() + " Gravestone Token" + (member.getGraveStones() != 1 ? "s" : ""));
        placeholderBuilder.add("{store}", Core.getType().getStore());

        member.msg(Util.placeholder(module.getSettings().getMessages().get("gravestone-amount"), placeholderBuilder.getPlaceholders()));
        // Sends one "gravestone-active" line per active gravestone using block coordinates; with
        // none, only the amount line is sent.
        for (GraveStone graveStone : module.getActiveGraveStones(member)) {
            PlaceholderBuilder p = new PlaceholderBuilder();
            p.add("{x}", graveStone.getLocation().getBlockX());
            p.add("{y}", graveStone.getLocation().getBlockY());
            p.add("{z}", graveStone.getLocation().getBlockZ());
            member.msg(Util.placeholder(module.getSettings().getMessages().get("gravestone-active"), p.getPlaceholders()));
        }
    }

    private void openMainMenu(SurvivalMember member) {
        SynerenMenu<SurvivalMember> menu = new SynerenMenu<>("Gravestones", 3);
        // Items are built inside the handler, with placeholders computed there for the member only
        // (no gravestone), so the setting button's menu.update() call has current values to show.
        menu.setUpdateHandler(() -> {
            PlaceholderBuilder placeholders = getPlaceholders(member, null);

            ConfigItem player = module.getSettings().getItems().get("player");
            // Each button is optional; a missing config entry leaves its slot empty instead of
            // failing.
            if(player != null) {
                menu.addMenuClick(ItemBuilder.of(player, placeholders.getPlaceholders()), clickType -> member.playSound(XSound.UI_BUTTON_CLICK, 1.0f, 2.0f), player.getSlot());
            }

            ConfigItem all = module.getSettings().getItems().get("all");
            if(all != null) {
                menu.addMenuClick(ItemBuilder.of(all, placeholders.getPlaceholders()), clickType -> {
                    member.playSound(XSound.UI_BUTTON_CLICK, 1.0f, 2.0f);
                    openSubMenu(member);
                }, all.getSlot());
            }

            ConfigItem setting = module.getSettings().getItems().get("setting");
            if(setting != null) {
                menu.addMenuClick(ItemBuilder.of(setting, placeholders.getPlaceholders()), clickType -> {
                    member.playSound(XSound.BLOCK_NOTE_BLOCK_PLING, 1.0f, 2.0f);
                    Setting gravestoneSetting = GravestoneSetting.getInstance();
                    // Flips the member's boolean gravestone setting; getPlaceholders renders it as
                    // "&aEnabled" or "&cDisabled".
                    member.setSetting(gravestoneSetting, !member.getSetting(gravestoneSetting));
                    menu.update();
                }, setting.getSlot());
            }
        });
        menu.openMenu(member);
    }

    private void openSubMenu(SurvivalMember member) {
        // reinitializeOnOpen returns true and getItems rebuilds from the module's active list, so
        // each open reflects newly extended or expired gravestones.
        PageBuilder<SurvivalMember> pageBuilder = new PageBuilder<>() {
            @Override
            public String getMenuName() {
                return "Active gravestones";
            }

            @Override
            public List<PageItem<SurvivalMember>> getItems() {
                List<PageItem<SurvivalMember>> items = new ArrayList<>();
                for (GraveStone activeGraveStone : module.getActiveGraveStones(member)) {
                    PlaceholderBuilder placeholders = getPlaceholders(member, activeGraveStone);
                    // Looked up for each gravestone; if the "gravestone" entry is absent, no items
                    // are added and the page builder's empty item applies.
                    ConfigItem item = module.getSettings().getItems().get("gravestone");
                    if(item != null) {
                        items.add(new PageItem<>(ItemBuilder.of(item, placeholders.getPlaceholders()), clickType -> {
                            // Expiry is checked first so an expired gravestone never reaches the
                            // money calls.
                            if(activeGraveStone.isExpired(module)) {
                                member.msgPrefix("&c", "&7This gravestone has expired.");
                                return;
                            }

                            // With extending disabled, the click does nothing beyond this check.
                            if(module.getSettings().isExtendable()) {
                                // The balance check and withdrawal report back through callbacks,
                                // so the gravestone can expire in between; expiry is therefore
                                // checked again before withdrawing and again after.
                                member.hasMoney(module.getSettings().getExtendableCost(), enough -> {
                                    if(!enough) {
                                        member.msgPrefix("&c", "You need at least &c$" + module.getSettings().getExtendableCost() + " &7to extend this graveyard's timer.");
                                        member.playSound(XSound.ENTITY_ENDERMAN_TELEPORT, 1.0f, 0.0f);
                                        return;
                                    }
                                    if(activeGraveStone.isExpired(module)) {
                                        member.msgPrefix("&c", "&7This gravestone has expired.");
                                        return;
                                    }
                                    member.removeMoney(module.getSettings().getExtendableCost(), status -> {
                                        if(!status) {
                                            member.msgPrefix("&c", "&7Something went wrong, try again later");
                                            member.playSound(XSound.ENTITY_ENDERMAN_TELEPORT, 1.0f, 0.0f);
                                            return;
                                        }
                                        if(activeGraveStone.isExpired(module)) {
                                            member.msgPrefix("&c", "&7This gravestone has expired.");
                                            // Returns the cost just withdrawn, because the
                                            // extension is not applied to an expired gravestone.
                                            member.addMoney(module.getSettings().getExtendableCost(), success -> {

                                            });
                                            return;
                                        }
                                        member.playSound(XSound.BLOCK_NOTE_BLOCK_PLING, 1.0f, 2.0f);
                                        member.msgPrefix("&a", "&7Added 5 minutes to this gravestone.");
                                        // Moving the spawn time 300000 ms later delays expiry by
                                        // five minutes, because expiry is spawnTime plus the
                                        // timer. With a 10-minute timer, expiry moves from
                                        // spawn+10 to spawn+15 minutes.
                                        activeGraveStone.setSpawnTime(activeGraveStone.getSpawnTime() + TimeUnit.MINUTES.toMillis(5));
                                        // Reopens the same page so the items, and the expiry text,
                                        // are rebuilt.
                                        openMenu(member, currentPage);
                                    });
                                });

                            }
                        }));
                    }
                }
                return items;
            }

            @Override
            public boolean reinitializeOnOpen() {
                return true;
            }

            @Override
            public ItemStack getEmptyItem() {
                // Shown by the page builder when getItems yields nothing.
                return new ItemBuilder(XMaterial.RED_STAINED_GLASS_PANE)
                        .setName("&cNo active gravestones")
                        .toItemStack();
            }

            @Override
            public PageItem<SurvivalMember> getBackItem() {
                // Going back calls openMainMenu, which builds a new main menu.
                return new PageItem<>(new ItemBuilder(XMaterial.RED_BED).setName("&aGo back"), clickType -> {
                    openMainMenu(member);
                    member.playSound(XSound.UI_BUTTON_CLICK, 1.0f, 2.0f);
                });
            }
        };

        pageBuilder.openMenu(member, 0);
    }

    /**
     * Member-level keys are always added. Gravestone keys are added only for a non-null
     * gravestone, and the main menu passes null, so they are absent there.
     */
    private PlaceholderBuilder getPlaceholders(@NotNull SurvivalMember member, @Nullable GraveStone graveStone) {
        PlaceholderBuilder builder = new PlaceholderBuilder();
        builder.add("{tokens}", member.getGraveStones() + " Gravestone Token" + (member.getGraveStones() != 1 ? "s" : ""));
        builder.add("{store}", Core.getType().getStore());

        List<GraveStone> activeGravestones = module.getActiveGraveStones(member);
        builder.add("{gravestone-amount}", activeGravestones.size() + " Gravestone" + (activeGravestones.size() != 1 ? "s" : ""));


        builder.add("{gravestone-setting}", member.getSetting(GravestoneSetting.getInstance()) ? "&aEnabled" : "&cDisabled");

        builder.add("{player-name}", member.getName());
        // The skull texture comes from the compatibility layer only while the player is online;
        // otherwise a fixed texture string is used.
        if(member.getPlayer() != null) {
            builder.add("{player-texture}", CompatibilityApi.getPlayerCompatibility().getSkullTexture(member));
        } else {
            builder.add("{player-texture}", "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvMzFmNDc3ZWIxYTdiZWVlNjMxYzJjYTY0ZDA2ZjhmNjhmYTkzYTMzODZkMDQ0NTJhYjI3ZjQzYWNkZjFiNjBjYiJ9fX0=");
        }

        builder.add("{extend-costs}", module.getSettings().getExtendableCost());

        if(graveStone != null) {
            builder.add("{gravestone-x}", graveStone.getLocation().getBlockX());
            builder.add("{gravestone-y}", graveStone.getLocation().getBlockY());
            builder.add("{gravestone-z}", graveStone.getLocation().getBlockZ());

            // Expiry is the spawn time plus the timer in minutes. For example, a 15-minute timer
            // adds 900000 ms. The result is formatted as a long duration difference.
            builder.add("{gravestone-expiration}", DurationFormatter.LONG.formatDateDiffMillis(graveStone.getSpawnTime() + TimeUnit.MINUTES.toMillis(module.getSettings().getTimer())));

        }

        return builder;
    }
}
