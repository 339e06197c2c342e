// Stand-in for Bukkit and a Minecraft server.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

	private static Bukkit server;
	private final List<Listener> listeners = new ArrayList<>();
	private Map<String, Map<String, List<?>>> commands;
	private JavaPlugin plugin;

	public static Bukkit getServer() { return server; }
	public Bukkit getPluginManager() { return this; }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	public static Inventory createInventory(Object holder, int size, String title) { return new Inventory(title, size); }

	public void callEvent(Object event) throws Exception {
		for (Listener l : listeners)
			for (Method m : l.getClass().getMethods())
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event))
					m.invoke(l, event);
	}

	/**
	 * On a false return this sends "/" and the command name, where Bukkit sends the command's
	 * usage text from plugin.yml.
	 */
	public void dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		for (String name : commands.keySet())
			if ((name.equalsIgnoreCase(words[0]) || commands.get(name).get("aliases").contains(words[0].toLowerCase()))
					&& !plugin.onCommand(sender, new Command(name), words[0],
							Arrays.copyOfRange(words, 1, words.length)))
				sender.sendMessage("/" + name);
	}

	public static JavaPlugin enable() throws Exception {
		Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		server = new Bukkit();
		server.commands = (Map) yml.get("commands");
		server.plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		server.plugin.init("plugins/" + yml.get("name"));
		server.plugin.onEnable();
		return server.plugin;
	}

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = enable();
		Player player = new Player("Steve", args);
		for (Scanner in = new Scanner(System.in, "UTF-8"); in.hasNextLine();)
			player.input(in.nextLine());
		plugin.onDisable();
	}
}
