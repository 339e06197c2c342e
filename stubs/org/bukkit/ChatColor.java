// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public class ChatColor {
	public static final String RED = "§c", GREEN = "§a", YELLOW = "§e", GOLD = "§6", GRAY = "§7", DARK_GREEN = "§2";
}
