// Stand-in for a Bukkit server: loads the plug-in from plugin.yml, plays console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	final Map<String, Player> players = new HashMap<>();
	final BanList bans = new BanList();
	private final Map<String, Command> commands = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final JavaPlugin plugin;
	private int joins;

	@SuppressWarnings("unchecked")
	public Server() throws ReflectiveOperationException {
		Bukkit.server = this;
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		((Map<String, Map<String, String>>) description.get("commands"))
				.forEach((name, command) -> commands.put(name, new Command(command.get("usage"))));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");)
			try {
				server.play(line);
			} catch (RuntimeException e) {
				System.out.println("Unknown line: " + line);
			}
		server.plugin.onDisable();
	}

	/**
	 * Returns the server itself; Bukkit returns a separate PluginManager.
	 */
	public Server getPluginManager() {
		return this;
	}

	/**
	 * The owner is ignored here; Bukkit files the listener's handlers under that plug-in.
	 */
	public void registerEvents(Listener listener, JavaPlugin owner) {
		listeners.add(listener);
	}

	public Command getPluginCommand(String name) {
		return commands.get(name);
	}

	public void remove(Player player) {
		players.remove(player.getName());
	}

	/** Plays one console line; returns the event it fired, or null. */
	public Object play(String line) {
		String[] words = line.trim().split("\\s+");
		String name = words[1];
		if (words[0].equals("join")) {
			if (bans.reasons.containsKey(name))
				System.out.println(name + " may not join, banned: " + bans.reasons.get(name));
			else
				players.put(name, new Player(name, ++joins * 10 + ",64,0",
						Arrays.copyOfRange(words, 2, words.length)));
			return null;
		}
		Player player = players.get(words[0]);
		if (name.startsWith("/")) {
			CommandSender sender = words[0].equals("console") ? message -> System.out.println("[console] " + message)
					: player;
			commands.get(name.substring(1)).execute(sender, name.substring(1), Arrays.copyOfRange(words, 2, words.length));
			return null;
		}
		if (name.equals("click"))
			return call(new InventoryClickEvent(player, Integer.parseInt(words[2]),
					ClickType.valueOf(words.length > 3 ? words[3].toUpperCase() : "LEFT")));
		if (name.equals("rightclick"))
			return call(new PlayerInteractAtEntityEvent(player,
					players.containsKey(words[2]) ? players.get(words[2]) : new Entity()));
		throw new IllegalArgumentException(line);
	}

	private Object call(Object event) {
		// Every public handler whose parameter accepts the event runs, in no set order, without
		// Bukkit's priority sorting or ignoreCancelled check.
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
					try {
						method.invoke(listener, event);
					} catch (ReflectiveOperationException e) {
						System.out.println("Could not pass " + event.getClass().getSimpleName() + ": " + e.getCause());
					}
		return event;
	}
}
