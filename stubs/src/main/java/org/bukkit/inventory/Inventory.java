// Stand-in for Bukkit's Inventory, printed with its title.
package org.bukkit.inventory;

import java.util.*;
import lombok.*;

@Getter
@RequiredArgsConstructor
public class Inventory {
	private final InventoryHolder holder;
	private final String title;
	private final ItemStack[] contents;

	public ItemStack getItem(int slot) { return contents[slot]; }
	public void setItem(int slot, ItemStack item) { contents[slot] = item; }
	public void clear() { Arrays.fill(contents, null); }
	/**
	 * Each item goes into the first empty slot, with no merging of stacks and no leftovers
	 * returned, unlike Bukkit; a full inventory throws.
	 */
	public void addItem(ItemStack... items) { for(ItemStack item : items) contents[Arrays.asList(contents).indexOf(null)] = item; }

	public String toString() {
		String text = title;
		for(int slot = 0; slot < contents.length; slot++) text += contents[slot] == null ? "" : "\n  " + slot + ": " + contents[slot];
		return text;
	}
}
