/*
 * Feature module lifecycle: enable() creates the config and applies its defaults before it calls
 * onEnable, so onEnable can read getConfig. getConfig and loadConfig need enable() first, because
 * the config is null until then.
 */
package net.syneren.common.modules.core.types;

import net.syneren.common.*;
import net.syneren.common.modules.core.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.bukkit.event.*;

public abstract class ServerModule {

	private ModuleConfig moduleConfig;

	public abstract ModuleConfig setupConfig();

	public abstract void onEnable();

	public void enable() {
		moduleConfig = setupConfig();
		moduleConfig.loadDefaultConfig();
		onEnable();
	}

	/**
	 * Derived from the class name: GraveStonesModule becomes "gravestones", which names the YAML
	 * file, the reload message and the config header.
	 */
	public String getName() { return getClass().getSimpleName().replace("Module", "").toLowerCase(); }
	public FileConfiguration getConfig() { return moduleConfig.getFileConfiguration(); }
	public void loadConfig() { moduleConfig.reloadConfig(); }
	/**
	 * Commands are registered under the "syneren" fallback prefix.
	 */
	public void registerCommand(Command command) { Bukkit.getCommandMap().register("syneren", command); }
	public void registerListener(Listener listener) { Bukkit.getPluginManager().registerEvents(listener, Core.getInstance()); }
}
