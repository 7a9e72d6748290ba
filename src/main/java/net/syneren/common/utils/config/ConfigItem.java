/*
 * Menu item read from a config section: material, name, lore and slot. of() throws
 * IllegalArgumentException for an unknown material name, and a missing slot becomes 0.
 */
package net.syneren.common.utils.config;

import com.cryptomorin.xseries.*;
import java.util.*;
import lombok.*;
import org.bukkit.configuration.*;

@Data
public class ConfigItem {

	private final XMaterial material;
	private final String name;
	private final List<String> lore;
	private final int slot;

	public static ConfigItem of(ConfigurationSection section) {
		return new ConfigItem(XMaterial.valueOf(section.getString("material")), section.getString("name"), section.getStringList("lore"), section.getInt("slot", 0));
	}
}
