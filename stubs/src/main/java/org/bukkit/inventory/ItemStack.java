// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import lombok.*;
import org.bukkit.*;
import org.bukkit.inventory.meta.*;

@Data
@RequiredArgsConstructor
public class ItemStack {
	private final Material type;
	private final int amount;
	/**
	 * getItemMeta gives this very object, unlike Bukkit, which returns a copy.
	 */
	private ItemMeta itemMeta = new ItemMeta();

	public ItemStack(Material type) { this(type, 1); }
	public String toString() { return amount + " " + type + (itemMeta.getDisplayName() == null ? "" : " '" + itemMeta.getDisplayName() + "' " + itemMeta.getLore()); }
}
