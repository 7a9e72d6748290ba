package net.syneren.common.survival.servermodules.gravestones.config;

import java.util.*;
import net.syneren.common.modules.core.*;
import net.syneren.common.survival.servermodules.gravestones.*;
import org.bukkit.configuration.file.*;

public class GraveStonesConfig extends ModuleConfig {

    public GraveStonesConfig(GraveStonesModule module) {
        super(module);
    }

    @Override
    public void loadDefaultConfig() {
        final FileConfiguration file = this.getFileConfiguration();

        this.defaultHeader();

        if(!file.contains("menu"))
            file.addDefault("menu", true);

        if(!file.contains("timer"))
            file.addDefault("timer", 15);

        if(!file.contains("extendable"))
            file.addDefault("extendable", true);

        if(!file.contains("extendableCost"))
            file.addDefault("extendableCost", 100);

        if(!file.contains("messages")) {
            file.addDefault("messages.gravestone-amount", "&e► &fYou have &e{tokens}&f. Get more at &e{store}&f.");
            file.addDefault("messages.gravestone-active", "&e► &fActive gravestone at &e{x}, {y}, {z}&f.");
        }

        if(!file.contains("items")) {
            addItem(file, "player", "PLAYER_HEAD", 11, "&e{player-name}", "&7You have &e{tokens}&7.", "&7Get more at &e{store}&7.");
            addItem(file, "all", "CHEST", 13, "&eActive gravestones", "&7You have &e{gravestone-amount}&7.");
            addItem(file, "setting", "LEVER", 15, "&eGravestones: {gravestone-setting}", "&7Click to switch.");
            addItem(file, "gravestone", "SKELETON_SKULL", 0, "&eGravestone at {gravestone-x}, {gravestone-y}, {gravestone-z}",
                    "&7Expires in &e{gravestone-expiration}&7.", "&7Click to add 5 minutes for &e${extend-costs}&7.");
        }

        file.options().copyDefaults(true);
        this.saveConfig();
        this.reloadConfig();
    }

    private void addItem(FileConfiguration file, String key, String material, int slot, String name, String... lore) {
        file.addDefault("items." + key + ".material", material);
        file.addDefault("items." + key + ".slot", slot);
        file.addDefault("items." + key + ".name", name);
        file.addDefault("items." + key + ".lore", Arrays.asList(lore));
    }
}
