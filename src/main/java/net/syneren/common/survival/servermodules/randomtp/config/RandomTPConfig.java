/*
 * Writes default settings into the module's config file: world name, range, town range, max tries,
 * denied block names and three player messages. Each default is added only when its key is absent.
 * The defaults are then copied in, saved and reloaded, so RandomTPModuleSettings can read them.
 */
package net.syneren.common.survival.servermodules.randomtp.config;

import java.util.Arrays;

import net.syneren.common.modules.core.ModuleConfig;
import net.syneren.common.survival.servermodules.randomtp.RandomTPModule;

import org.bukkit.configuration.file.FileConfiguration;

public class RandomTPConfig extends ModuleConfig {

    public RandomTPConfig(RandomTPModule module) {
        super(module);
    }

    @Override
    public void loadDefaultConfig() {
        final FileConfiguration file = this.getFileConfiguration();

        this.defaultHeader();

        if(!file.contains("worldname"))
            file.addDefault("worldname", "world");

        if(!file.contains("range"))
            file.addDefault("range", 7000);

        if(!file.contains("townRange"))
            file.addDefault("townRange", 5);

        if(!file.contains("maxTries"))
            file.addDefault("maxTries", 100);

        if(!file.contains("deniedBlocks"))
            file.addDefault("deniedBlocks", Arrays.asList("WATER", "LAVA", "CACTUS"));

        // Message defaults are added only when the whole section is missing; an existing section
        // that lacks one key does not get it.
        if(!file.contains("messages")) {
            file.addDefault("messages.teleport-failed", "&c► Failed to find a safe location. Please try again later.");
            file.addDefault("messages.teleport-search", "&e► &fSearching for a random location in &eWilderness.");
            file.addDefault("messages.teleport-searching", "&c► You are already searching for a random location.");
        }

        // copyDefaults(true) makes the following save write the added defaults into the file.
        file.options().copyDefaults(true);
        this.saveConfig();
        this.reloadConfig();
    }
}
