/*
 * Runs one server in-process for the plug-in that plugin.yml names. createInventory takes any size
 * here, unlike the server, which rejects a size that is not a multiple of 9, and dispatchCommand
 * matches only the exact first word, where the server also lowercases it and checks aliases.
 */
package org.bukkit;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Scanner;
import java.util.TreeMap;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for the server API's Bukkit and the server: main reads lines like "join Alice op", "Alice poof", "Alice click 13". */
public final class Bukkit {
	private static final Map<String, Player> players = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	private static PluginManager pluginManager;
	private static JavaPlugin plugin;

	public static void main(String[] args) throws ReflectiveOperationException {
		start();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String line = in.nextLine().trim();
			String[] words = line.split(" ");
			try {
				if (words[0].equals("join")) {
					join(words[1], line.endsWith(" op"));
				} else if (words[1].equals("click")) {
					click(players.get(words[0]), Integer.parseInt(words[2]));
				} else {
					dispatchCommand(players.get(words[0]), line.substring(words[0].length() + 1));
				}
			} catch (RuntimeException e) {
				System.out.println(e);
			}
		}
	}

	public static void start() throws ReflectiveOperationException {
		players.clear();
		pluginManager = new PluginManager();
		Map<String, Object> description = new Yaml().load(Bukkit.class.getClassLoader().getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	public static Player join(String name, boolean op) {
		Player player = new Player(name, op);
		players.put(name, player);
		return player;
	}

	public static InventoryClickEvent click(Player player, int slot) {
		InventoryClickEvent event = new InventoryClickEvent(player.getOpenInventory(), slot);
		pluginManager.callEvent(event);
		return event;
	}

	public static boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		PluginCommand command = plugin.getCommand(words[0]);
		return command != null && command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public static Inventory createInventory(Object owner, int size, String title) {
		return new Inventory(size, title);
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static Collection<? extends Player> getOnlinePlayers() {
		return players.values();
	}

	public static Player getPlayerExact(String name) {
		return players.get(name);
	}
}
