/*
 * Default contents for gravestones.yml: scalar options, two messages and four menu items, each
 * item with a material, slot, name and lore holding {placeholders} filled in later. The defaults
 * are copied into the file, saved and re-read, so values already there stay and missing scalar
 * keys are added.
 */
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

		file.addDefault("menu", true);
		file.addDefault("timer", 15);
		file.addDefault("extendable", true);
		file.addDefault("extendableCost", 100);

		// Whole sections count: if the file has any messages section, none of these defaults are
		// added, so a deleted key is not restored.
		if(!file.contains("messages")) {
			file.addDefault("messages.gravestone-amount", "&e► &fYou have &e{tokens}&f. Buy more at &e{store}&f.");
			file.addDefault("messages.gravestone-active", "&e► &fActive gravestone at &e{x}, {y}, {z}&f.");
		}

		if(!file.contains("items")) {
			addItem(file, "player", "PLAYER_HEAD", 11, "&e{player-name}", "&7{tokens}", "&7Buy more at {store}");
			addItem(file, "all", "CHEST", 13, "&eActive gravestones", "&7{gravestone-amount}");
			addItem(file, "setting", "LEVER", 15, "&eGravestones: {gravestone-setting}");
			addItem(file, "gravestone", "SKELETON_SKULL", 0, "&eGravestone at {gravestone-x}, {gravestone-y}, {gravestone-z}", "&7Expires in {gravestone-expiration}", "&7Click: +5 minutes for ${extend-costs}");
		}

		// Without copyDefaults the defaults would only serve reads and save would never write
		// them.
		file.options().copyDefaults(true);
		this.saveConfig();
		// Reload swaps in a fresh object, so later code must fetch the configuration again rather
		// than reuse the file variable above.
		this.reloadConfig();
	}

	/**
	 * Lore is stored as a list so it reads back with getStringList.
	 */
	private void addItem(FileConfiguration file, String key, String material, int slot, String name, String... lore) {
		file.addDefault("items." + key + ".material", material);
		file.addDefault("items." + key + ".slot", slot);
		file.addDefault("items." + key + ".name", name);
		file.addDefault("items." + key + ".lore", Arrays.asList(lore));
	}
}
