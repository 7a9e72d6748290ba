// Stand-in for Bukkit's static API.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.inventory.*;

public final class Bukkit {
	static StandInServer server;

	public static StandInServer getServer() { return server; }
	public static StandInServer getPluginManager() { return server; }
	public static StandInServer getScheduler() { return server; }
	public static StandInServer getCommandMap() { return server; }
	/**
	 * Fixed string here; in Bukkit it reports the running server's version.
	 */
	public static String getVersion() { return "(MC: 1.20.4)"; }
	public static World getWorld(String name) { return server.worlds.get(name); }
	public static Inventory createInventory(InventoryHolder holder, int size, String title) { return new Inventory(holder, title, new ItemStack[size]); }

	public static boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		Command command = server.commands.get(words[0].toLowerCase());
		if(command == null) sender.sendMessage("Unknown command.");
		return command != null && command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
