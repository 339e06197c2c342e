// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.*;

public class Player implements CommandSender {

	private final String name;
	private final List<String> permissions;
	private final Inventory inventory = new Inventory("Inventory", 36);
	private Inventory open;
	private int held;

	public Player(String name, String... permissions) { this.name = name; this.permissions = Arrays.asList(permissions); }
	/**
	 * Printed without colour codes, where Bukkit sends it to the client.
	 */
	public void sendMessage(String message) { System.out.println(message.replaceAll("§.", "")); }
	/**
	 * Only the listed names count here; Bukkit also grants ops and plugin.yml defaults.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public Inventory getInventory() { return inventory; }
	public ItemStack getItemInHand() { return inventory.getItem(held); }
	public void openInventory(Inventory menu) { sendMessage((open = menu).toString()); }
	public void closeInventory() { open = null; }
	public void chat(String message) { sendMessage("<" + name + "> " + message); }
	public void performCommand(String command) { Bukkit.getServer().dispatchCommand(this, command); }

	public void input(String line) throws Exception {
		String[] words = line.split(" ");
		if (line.startsWith("/"))
			performCommand(line.substring(1));
		else if (words[0].equals("use")) {
			held = Integer.parseInt(words[1]);
			Bukkit.getServer().callEvent(new PlayerInteractEvent(this));
		} else if (words[0].equals("click") && open != null)
			Bukkit.getServer().callEvent(new InventoryClickEvent(this, open, Integer.parseInt(words[1])));
	}
}
