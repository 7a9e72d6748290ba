// Stand-in for Bukkit's Inventory, printed with its title.
package org.bukkit.inventory;

import java.util.*;
import lombok.*;

@Getter
public class Inventory {
    private final InventoryHolder holder;
    private final String title;
    private final ItemStack[] contents;

    public Inventory(InventoryHolder holder, int size, String title) {
        this.holder = holder;
        this.title = title;
        this.contents = new ItemStack[size];
    }

    public ItemStack getItem(int slot) { return contents[slot]; }
    public void setItem(int slot, ItemStack item) { contents[slot] = item; }
    public void clear() { Arrays.fill(contents, null); }

    public void addItem(ItemStack... items) {
        for(ItemStack item : items) {
            int slot = Arrays.asList(contents).indexOf(null);
            if(slot >= 0) contents[slot] = item;
        }
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(title);
        for(int slot = 0; slot < contents.length; slot++)
            if(contents[slot] != null) text.append("\n  ").append(slot).append(": ").append(contents[slot]);
        return text.toString();
    }
}
