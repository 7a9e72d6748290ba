/*
 * Cached, typed copy of gravestones.yml that the module reads at runtime. load() reads the scalar
 * options with the same fallbacks as the file defaults, colours every message once and parses each
 * menu item.
 */
package net.syneren.common.survival.servermodules.gravestones.config;

import java.util.*;
import lombok.*;
import net.syneren.common.survival.servermodules.gravestones.*;
import net.syneren.common.utils.*;
import net.syneren.common.utils.config.*;
import org.bukkit.configuration.file.*;

@Data
@RequiredArgsConstructor
public class GraveStonesModuleSettings {

	private final GraveStonesModule module;

	private boolean menuEnabled;
	private int timer;
	private boolean extendable;
	private int extendableCost;
	private Map<String, String> messages = new HashMap<>();
	private Map<String, ConfigItem> items = new HashMap<>();

	public void load() {
		FileConfiguration config = module.getConfig();
		setMenuEnabled(config.getBoolean("menu", true));
		setTimer(config.getInt("timer", 15));
		setExtendable(config.getBoolean("extendable", true));
		setExtendableCost(config.getInt("extendableCost", 100));

		// Cleared first so keys deleted from the file disappear on reload.
		messages.clear();
		items.clear();
		if(config.contains("messages"))
			for(String key : config.getConfigurationSection("messages").getKeys(false))
				messages.put(key, Util.color(config.getString("messages." + key)));
		if(config.contains("items"))
			for(String key : config.getConfigurationSection("items").getKeys(false))
				items.put(key, ConfigItem.of(config.getConfigurationSection("items." + key)));
	}
}
