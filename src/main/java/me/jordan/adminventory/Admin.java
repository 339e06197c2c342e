/*
 * Main Bukkit plugin class. On enable it reads nine chat strings from config.yml into static
 * fields and builds the admin and chat menus. It then answers the adminmenu command and
 * right-clicks with the admin or chat wand. Each command branch checks its own permission before
 * it opens a menu, gives a wand, prints help or reloads the config. Wands are recognised only by
 * display name, so each name set in a factory method must match the name its interaction handler
 * compares.
 */
package me.jordan.adminventory;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Admin extends JavaPlugin implements Listener {

	// Chat Menu Keys
	public static String chatConfig1, chatConfig2, chatConfig3, chatConfig4, chatConfig5, chatConfig6, chatConfig7,
			chatConfig8, chatConfig9;

	// Menus
	private AdminMenu menu;
	/**
	 * Both menu fields stay null until onEnable assigns them, and the command and both interaction
	 * handlers call show on them.
	 */
	private ChatMenu cmenu;
	// Prefix
	public String prefix = ChatColor.GRAY + "[" + ChatColor.GOLD + "AdminMenu" + ChatColor.GRAY + "] "
			+ ChatColor.YELLOW;

	public ItemStack AdminMenuWand() {
		ItemStack is = new ItemStack(Material.BLAZE_ROD);
		ItemMeta im = is.getItemMeta();
		// The section-sign colour codes are part of the name that onPlayerInteract compares
		// against, so a change here must be made there too.
		im.setDisplayName("§4§lAdmin Menu Wand");
		im.setLore(Arrays.asList(ChatColor.DARK_GREEN + "Right Click me to open the Admin's Menu"));
		is.setItemMeta(im);
		return is;
	}

	public ItemStack SpawnerMenuWand() {
		ItemStack is = new ItemStack(Material.STICK);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName("§3§lSpawner Menu Wand");
		im.setLore(Arrays.asList(ChatColor.DARK_GREEN + "Right Click on a spawner"));
		is.setItemMeta(im);
		return is;
	}

	public ItemStack ChatMenuWand() {
		ItemStack is = new ItemStack(Material.SULPHUR);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName("§e§lChat Menu Wand");
		im.setLore(Arrays.asList(ChatColor.DARK_GREEN + "Right Click me to open the Chat Menu"));
		is.setItemMeta(im);
		return is;
	}

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {
		// The null check keeps the meta checks below from being reached without an item in hand.
		if (e.getPlayer().getItemInHand() == null)
			return;
		ItemStack hand = e.getPlayer().getItemInHand();
		// The meta checks short-circuit, so items with no meta or no custom name never reach
		// getDisplayName.
		if (hand.hasItemMeta() && hand.getItemMeta().hasDisplayName()
				&& hand.getItemMeta().getDisplayName().equalsIgnoreCase("§4§lAdmin Menu Wand")) {
			// Holding the wand is not enough. Without this permission the click is ignored and no
			// message is sent.
			if (e.getPlayer().hasPermission("adminmenu.wand.use"))
				menu.show(e.getPlayer());
		}
	}

	/**
	 * Both handlers receive every interaction event. Each one filters on a different wand name, so
	 * a single click opens at most one menu.
	 */
	@EventHandler
	public void onChatWandInteract(PlayerInteractEvent e) {
		if (e.getPlayer().getItemInHand() == null)
			return;
		ItemStack hand = e.getPlayer().getItemInHand();
		if (hand.hasItemMeta() && hand.getItemMeta().hasDisplayName()
				&& hand.getItemMeta().getDisplayName().equalsIgnoreCase("§e§lChat Menu Wand")) {
			if (e.getPlayer().hasPermission("adminmenu.chat.wand.use"))
				cmenu.show(e.getPlayer());
		}
	}

	public void onEnable() {
		// saveDefaultConfig writes the bundled config only when no file exists yet, so the reads
		// below see any values the server owner has edited.
		saveDefaultConfig();

		// Get strings from config.yml
		chatConfig1 = getConfig().getString("message-1");
		chatConfig2 = getConfig().getString("message-2");
		chatConfig3 = getConfig().getString("message-3");
		chatConfig4 = getConfig().getString("message-4");
		chatConfig5 = getConfig().getString("message-5");
		chatConfig6 = getConfig().getString("message-6");
		chatConfig7 = getConfig().getString("message-7");
		chatConfig8 = getConfig().getString("message-8");
		chatConfig9 = getConfig().getString("message-9");

		// The menus are built after the strings are loaded, and the listener is registered in the
		// same method that assigns both menu fields.
		this.menu = new AdminMenu(this);
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		this.cmenu = new ChatMenu(this);
	}

	public void onDisable() {
		// This writes the in-memory configuration back to config.yml when the plugin shuts down.
		saveConfig();
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// This check comes first because every branch below uses Player methods such as
		// getInventory and hasPermission.
		if (!(sender instanceof Player)) {
			sender.sendMessage("§cOnly players can use this command");
			return true;
		}
		Player player = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("adminmenu")) {
			// The command branches on argument count. Arguments that match no branch produce no
			// reply, and the method still returns true.
			if (args.length == 0) {
				if (player.hasPermission("adminmenu.use")) {
					menu.show(player);
				} else {
					sender.sendMessage("§cNo permission");
				}
			} else if (args.length == 1) {
				if (args[0].equalsIgnoreCase("help")) {
					if (player.hasPermission("adminmenu.help")) {
						player.sendMessage(ChatColor.RED + "-=-=-=-" + prefix + "Help Page" + ChatColor.RED + "-=-=-=-");
						player.sendMessage(ChatColor.GREEN + "/adminmenu [or am]" + ChatColor.GRAY + " | "
								+ ChatColor.YELLOW + "Opens the Admin Menu.");
						player.sendMessage(ChatColor.GREEN + "/adminmenu wand" + ChatColor.GRAY + " | "
								+ ChatColor.YELLOW + "Gives you the Admin Menu Wand.");
						player.sendMessage(ChatColor.GREEN + "/adminmenu help" + ChatColor.GRAY + " | "
								+ ChatColor.YELLOW + "Opens the help page.");
						player.sendMessage(ChatColor.GREEN + "/adminmenu chat" + ChatColor.GRAY + " | "
								+ ChatColor.YELLOW + "Opens the Chat Menu.");
						player.sendMessage(ChatColor.GREEN + "/adminmenu chat wand" + ChatColor.GRAY + " | "
								+ ChatColor.YELLOW + "Gives you the Chat Menu Wand");
						player.sendMessage(ChatColor.GREEN + "/adminmenu reload" + ChatColor.GRAY + " | "
								+ ChatColor.YELLOW + "Reload the AdminMenu plugin config!");
					}
				} else if (args[0].equalsIgnoreCase("wand")) {
					if (player.hasPermission("adminmenu.wand")) {
						player.getInventory().addItem(AdminMenuWand());
						player.sendMessage(prefix + "Wand added to your inventory");
					}
				} else if (args[0].equalsIgnoreCase("reload")) {
					// The static chat strings hold values copied at read time, so after
					// reloadConfig they must be read again, or the menus keep the old text.
					if (player.hasPermission("adminmenu.reload")) {
						// Reloading Configuration File
						reloadConfig();

						// Refresh strings from config.yml
						chatConfig1 = getConfig().getString("message-1");
						chatConfig2 = getConfig().getString("message-2");
						chatConfig3 = getConfig().getString("message-3");
						chatConfig4 = getConfig().getString("message-4");
						chatConfig5 = getConfig().getString("message-5");
						chatConfig6 = getConfig().getString("message-6");
						chatConfig7 = getConfig().getString("message-7");
						chatConfig8 = getConfig().getString("message-8");
						chatConfig9 = getConfig().getString("message-9");

						player.sendMessage(prefix + "The configuration file has been reloaded!");
					}
				} else if (args[0].equalsIgnoreCase("chat")) {
					if (player.hasPermission("adminmenu.chat")) {
						cmenu.show(player);
					} else {
						sender.sendMessage("§cNo permission");
					}
				}
			} else if (args.length == 2) {
				// With two arguments, only "chat wand" is recognised, in any letter case.
				if (args[0].equalsIgnoreCase("chat") && args[1].equalsIgnoreCase("wand")) {
					if (player.hasPermission("adminmenu.chat.wand")) {
						player.getInventory().addItem(ChatMenuWand());
						player.sendMessage(prefix + "Chat Menu wand added to your inventory");
					}
				}
			}
		}
		// Returning true stops Bukkit from printing the command's usage text, even for
		// unrecognised arguments.
		return true;
	}
}
