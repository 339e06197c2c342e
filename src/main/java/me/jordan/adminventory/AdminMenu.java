/*
 * Opens a nine-slot chest holding one paper per name. When that chest is clicked, it cancels the
 * click, closes the chest and passes the clicked paper's name to run. Subclasses swap the title,
 * the names and what run does, and the constructor registers each instance as a listener.
 */
package me.jordan.adminventory;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * A one-row menu with a paper for each subcommand, clicked to run it.
 */
public class AdminMenu implements Listener {

	public AdminMenu(Admin plugin) {
		Bukkit.getServer().getPluginManager().registerEvents(this, plugin);
	}

	String title() {
		return "Admin Menu";
	}

	public void show(Player player) {
		open(player, "/adminmenu help", "/adminmenu wand", "/adminmenu chat", "/adminmenu chat wand",
				"/adminmenu reload");
	}

	// As the player, so that the subcommand checks its own permission
	void run(Player player, String name) {
		// Dropping the slash turns "/adminmenu help" into "adminmenu help".
		player.performCommand(name.substring(1));
	}

	void open(Player player, String... names) {
		Inventory inv = Bukkit.createInventory(null, 9, title());
		for (String name : names) {
			ItemStack is = new ItemStack(Material.PAPER);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName(name);
			is.setItemMeta(im);
			inv.addItem(is);
		}
		player.openInventory(inv);
	}

	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		// Each instance checks only its own title, so two menus sharing a title would both act on
		// one click.
		if (!e.getInventory().getName().equals(title()))
			return;
		e.setCancelled(true);
		// An empty slot gives null here, so clicking it just closes nothing and runs nothing.
		if (e.getCurrentItem() == null)
			return;
		e.getWhoClicked().closeInventory();
		run((Player) e.getWhoClicked(), e.getCurrentItem().getItemMeta().getDisplayName());
	}
}
