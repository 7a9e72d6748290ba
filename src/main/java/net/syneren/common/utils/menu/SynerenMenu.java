/*
 * Chest-style menu that is its own inventory holder, so the shared MenuListener can find it from
 * any click and run the action bound to that slot. Its contents come from an update handler that
 * refills items and actions from scratch each time.
 */
package net.syneren.common.utils.menu;

import java.util.*;
import java.util.function.*;
import lombok.*;
import net.syneren.common.member.interfaces.*;
import net.syneren.common.utils.*;
import net.syneren.common.utils.item.*;
import org.bukkit.*;
import org.bukkit.event.*;
import org.bukkit.event.inventory.*;
import org.bukkit.inventory.*;

public class SynerenMenu<T extends Member> implements InventoryHolder {

	@Getter
	private final Inventory inventory;
	private final Map<Integer, Consumer<ClickType>> clicks = new HashMap<>();
	@Setter
	private Runnable updateHandler;

	public SynerenMenu(String title, int rows) {
		// Rows are multiplied by 9, so 6 rows give 54 slots.
		this.inventory = Bukkit.createInventory(this, rows * 9, Util.color(title));
	}

	public void addMenuClick(ItemBuilder item, Consumer<ClickType> click, int slot) {
		inventory.setItem(slot, item.toItemStack());
		clicks.put(slot, click);
	}

	/**
	 * The update handler must be set before the first openMenu or update.
	 */
	public void update() {
		inventory.clear();
		clicks.clear();
		updateHandler.run();
	}

	public void openMenu(T member) {
		update();
		member.getPlayer().openInventory(inventory);
	}

	public static class MenuListener implements Listener {

		@EventHandler
		public void onClick(InventoryClickEvent e) {
			if(e.getInventory().getHolder() instanceof SynerenMenu<?> menu) {
				// Every click in a menu view is cancelled so items cannot be taken; slots with no
				// action do nothing.
				e.setCancelled(true);
				menu.clicks.getOrDefault(e.getSlot(), clickType -> {}).accept(e.getClick());
			}
		}
	}
}
