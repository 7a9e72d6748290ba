// Stand-in for a Minecraft server, its plug-in manager, scheduler and command map: plays the players' part.
package org.bukkit;

import java.io.*;
import java.lang.reflect.*;
import java.util.*;
import lombok.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.*;
import org.yaml.snakeyaml.*;

/**
 * Acts as the server for the one plug-in named in plugin.yml, with console lines from standard
 * input joining players, giving items and driving their chat, clicks and deaths, and everything
 * sent to them printed.
 */
public class StandInServer implements CommandSender {
	final Map<String, World> worlds = new HashMap<>();
	final Map<String, Command> commands = new HashMap<>();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<Method, Listener> handlers = new LinkedHashMap<>();
	private final List<Runnable> tasks = new ArrayList<>();
	@Getter private final List<String> output = new ArrayList<>();

	public StandInServer(File folder) throws ReflectiveOperationException {
		Bukkit.server = this;
		run("world world GRASS_BLOCK");
		Map<String, String> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getDeclaredConstructor().newInstance();
		plugin.setDataFolder(new File(folder, "plugins/" + description.get("name")));
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(new File(args[0]));
		for(String line : new BufferedReader(new InputStreamReader(System.in)).lines().filter(line -> !line.isBlank()).toList()) {
			try {
				server.run(line.trim());
			} catch(Exception e) {
				server.print("error: " + e);
			}
		}
	}

	public void print(String line) {
		output.add(line = line.replaceAll("\u00a7.", ""));
		System.out.println(line);
	}

	public void sendMessage(String message) { print("[Console] " + message); }
	public boolean hasPermission(String permission) { return true; }
	public String getName() { return "Console"; }
	public Player getPlayer(String name) { return players.get(name); }
	/**
	 * The task waits in a queue until a tick line runs it, unlike Bukkit's scheduler, which runs
	 * it on the next server tick by itself.
	 */
	public void runTask(JavaPlugin plugin, Runnable task) { tasks.add(task); }

	public void register(String fallbackPrefix, Command command) {
		commands.put(command.getName(), command);
		command.getAliases().forEach(alias -> commands.put(alias, command));
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for(Method method : listener.getClass().getDeclaredMethods()) {
			method.setAccessible(true);
			if(method.isAnnotationPresent(EventHandler.class)) handlers.put(method, listener);
		}
	}

	@SneakyThrows
	public void callEvent(Object event) {
		for(EventPriority priority : EventPriority.values())
			for(var handler : handlers.entrySet())
				if(handler.getKey().getAnnotation(EventHandler.class).priority() == priority && handler.getKey().getParameterTypes()[0].isInstance(event))
					handler.getKey().invoke(handler.getValue(), event);
	}

	public void run(String line) {
		String[] words = line.split(" ");
		Player player = players.get(words[words[0].matches("quit|perm|give") ? 1 : 0]);
		switch(words[0]) {
			case "world" -> worlds.put(words[1], new World(words[1], Material.valueOf(words[2])));
			case "join" -> {
				players.put(words[1], new Player(words[1], new Location(worlds.get("world"), 0.5, 65, 0.5)));
				callEvent(new PlayerJoinEvent(players.get(words[1])));
			}
			case "quit" -> callEvent(new PlayerQuitEvent(players.remove(words[1])));
			case "perm" -> player.getPermissions().add(words[2]);
			case "give" -> player.getInventory().addItem(new ItemStack(Material.valueOf(words[2]), Integer.parseInt(words[3])));
			case "console" -> Bukkit.dispatchCommand(this, line.substring(8));
			case "tick" -> {
				List<Runnable> queued = List.copyOf(tasks);
				tasks.clear();
				queued.forEach(Runnable::run);
			}
			default -> {
				Inventory inventory = player.getOpenInventory();
				switch(words[1]) {
					case "die" -> {
						List<ItemStack> drops = new ArrayList<>(Arrays.stream(player.getInventory().getContents()).filter(Objects::nonNull).toList());
						player.getInventory().clear();
						callEvent(new PlayerDeathEvent(player, drops));
						print(words[0] + " died, dropping " + drops);
					}
					case "click" -> {
						callEvent(new InventoryClickEvent(inventory, Integer.parseInt(words[2]), ClickType.LEFT, player));
						if(player.getOpenInventory() == inventory) print(words[0] + " sees " + inventory);
					}
					case "use" -> callEvent(new PlayerInteractEvent(player, player.getLocation().getWorld()
							.getBlockAt(Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]))));
					default -> player.chat(line.substring(words[0].length() + 1));
				}
			}
		}
	}
}
