/*
 * Fluent builder around one ItemStack made from an XMaterial that sets a colour-translated name
 * and lore; of() fills a ConfigItem's placeholders first and colours afterwards.
 */
package net.syneren.common.utils.item;

import com.cryptomorin.xseries.*;
import java.util.*;
import java.util.function.*;
import net.syneren.common.utils.*;
import net.syneren.common.utils.config.*;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.*;

public class ItemBuilder {

	private final ItemStack item;

	public ItemBuilder(XMaterial material) {
		this.item = material.parseItem();
	}

	public static ItemBuilder of(ConfigItem configItem, Map<String, String> placeholders) {
		return new ItemBuilder(configItem.getMaterial()).setName(Util.placeholder(configItem.getName(), placeholders))
				.setLore(configItem.getLore().stream().map(line -> Util.placeholder(line, placeholders)).toList());
	}

	public ItemBuilder setName(String name) {
		return meta(meta -> meta.setDisplayName(Util.color(name)));
	}

	public ItemBuilder setLore(List<String> lore) {
		return meta(meta -> meta.setLore(lore.stream().map(Util::color).toList()));
	}

	/**
	 * getItemMeta hands back a copy, so the change only sticks once it is set back.
	 */
	private ItemBuilder meta(Consumer<ItemMeta> change) {
		ItemMeta meta = item.getItemMeta();
		change.accept(meta);
		item.setItemMeta(meta);
		return this;
	}

	public ItemStack toItemStack() {
		// Returns the same stack, not a copy, so later builder calls still change it.
		return item;
	}
}
