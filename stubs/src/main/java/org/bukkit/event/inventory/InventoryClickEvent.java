// Stand-in for Bukkit's InventoryClickEvent.
package org.bukkit.event.inventory;

import lombok.*;
import org.bukkit.entity.*;
import org.bukkit.inventory.*;

/**
 * There is no current item, cursor or view, unlike Bukkit.
 */
@Data
public class InventoryClickEvent {
	private final Inventory inventory;
	private final int slot;
	private final ClickType click;
	private final Player whoClicked;
	private boolean cancelled;
}
