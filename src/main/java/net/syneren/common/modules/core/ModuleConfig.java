/*
 * Holds a module's YAML file in the plug-in data folder, named after the module (e.g.
 * gravestones.yml). Construction loads it at once, and subclasses add defaults in
 * loadDefaultConfig.
 */
package net.syneren.common.modules.core;

import java.io.*;
import lombok.*;
import net.syneren.common.*;
import net.syneren.common.modules.core.types.*;
import org.bukkit.configuration.file.*;

@Getter
public abstract class ModuleConfig {

	private final ServerModule module;
	private final File file;
	private FileConfiguration fileConfiguration;

	public ModuleConfig(ServerModule module) {
		this.module = module;
		// Needs Core's instance set, so configs can only be built after onEnable has started.
		this.file = new File(Core.getInstance().getDataFolder(), module.getName() + ".yml");
		reloadConfig();
	}

	public abstract void loadDefaultConfig();

	public void defaultHeader() { fileConfiguration.options().header("Settings of the " + module.getName() + " module."); }
	/**
	 * Swaps in a new configuration object; a FileConfiguration fetched earlier keeps the old
	 * values.
	 */
	public void reloadConfig() { fileConfiguration = YamlConfiguration.loadConfiguration(file); }

	/**
	 * SneakyThrows rethrows an IOException from save unchecked.
	 */
	@SneakyThrows
	public void saveConfig() { fileConfiguration.save(file); }
}
