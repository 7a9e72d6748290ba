// Stand-in for Bukkit's Inventory, printed with its title.
package org.bukkit.inventory;

import java.util.*;

public record Inventory(InventoryHolder getHolder, String title, ItemStack[] getContents) {
	public ItemStack getItem(int slot) { return getContents[slot]; }
	public void setItem(int slot, ItemStack item) { getContents[slot] = item; }
	public void clear() { Arrays.fill(getContents, null); }
	public void addItem(ItemStack... items) { for(ItemStack item : items) getContents[Arrays.asList(getContents).indexOf(null)] = item; }

	public String toString() {
		String text = title;
		for(int slot = 0; slot < getContents.length; slot++) text += getContents[slot] == null ? "" : "\n  " + slot + ": " + getContents[slot];
		return text;
	}
}
