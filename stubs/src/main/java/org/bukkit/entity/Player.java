// Stand-in for Bukkit's Player: what it is sent and shown is printed.
package org.bukkit.entity;

import java.util.*;
import lombok.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;

@Getter
@RequiredArgsConstructor
public class Player implements CommandSender {
	private final String name;
	@NonNull private Location location;
	private final Set<String> permissions = new HashSet<>();
	private final Inventory inventory = new Inventory(null, "inventory", new ItemStack[36]);
	private Inventory openInventory;

	public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }
	public void sendMessage(String message) { Bukkit.getServer().print("[" + name + "] " + message); }
	public boolean hasPermission(String permission) { return permissions.contains("*") || permissions.contains(permission); }
	/**
	 * Nothing is played, unlike Bukkit, which sends the sound to the player.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {}

	public void chat(String message) {
		PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(this, message);
		Bukkit.getServer().callEvent(event);
		if(!event.isCancelled()) Bukkit.dispatchCommand(this, message.substring(1));
	}

	public boolean teleport(Location to) {
		location = to;
		Bukkit.getServer().print(name + " teleported to " + to.getWorld().getName() + " " + to.getBlockX() + " " + to.getBlockY() + " " + to.getBlockZ());
		return true;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		Bukkit.getServer().print(name + " sees " + inventory);
	}
}
