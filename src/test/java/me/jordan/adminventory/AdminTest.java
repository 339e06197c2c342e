/*
 * Tests the AdminMenu plugin end to end by typing player input and comparing everything printed to
 * standard output. Each test instance deletes the saved config, captures output in a buffer and
 * enables the plugin, so tests start fresh.
 */
package me.jordan.adminventory;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.Test;

public class AdminTest {

	final Path config = Paths.get("plugins/AdminMenu/config.yml");
	final ByteArrayOutputStream out = new ByteArrayOutputStream();
	final Player admin = new Player("Steve", ("adminmenu.use adminmenu.help adminmenu.wand adminmenu.reload"
			+ " adminmenu.chat adminmenu.chat.wand adminmenu.wand.use adminmenu.chat.wand.use").split(" "));
	final Admin plugin;

	public AdminTest() throws Exception {
		Files.deleteIfExists(config);
		// Redirected before enabling so all later plugin output lands in the buffer that type
		// reads.
		System.setOut(new PrintStream(out));
		plugin = (Admin) Bukkit.enable();
	}

	/**
	 * Clears the buffer first, so the result holds only output from these lines, in order.
	 */
	String type(Player player, String... lines) throws Exception {
		out.reset();
		for (String line : lines)
			player.input(line);
		return out.toString();
	}

	@Test
	public void menusOpenOnceAndRunItems() throws Exception {
		assertEquals("[AdminMenu] Wand added to your inventory\nAdmin Menu: 0=/adminmenu help 1=/adminmenu wand"
				+ " 2=/adminmenu chat 3=/adminmenu chat wand 4=/adminmenu reload\n", type(admin, "/am wand", "use 0"));
		assertTrue(type(admin, "click 8", "click 3", "use 1", "click 2").matches(
				"\\[AdminMenu] Chat Menu wand added.*\nChat Menu: 0=Hello! .*\n<Steve> No spam.\n"));
		assertTrue(type(admin, "/am help", "/am nonsense").endsWith("config!\n"));
		// A player created without permission nodes is refused for each command.
		assertEquals("No permission\nNo permission\n", type(new Player("Alex"), "/am", "/am chat"));
		out.reset();
		// Passing println as the sender runs the command as a non-player.
		Bukkit.getServer().dispatchCommand(System.out::println, "am");
		assertEquals("§cOnly players can use this command\n", out.toString());
	}

	@Test
	public void reloadAndDisableUseTheFile() throws Exception {
		Files.write(config, "message-1: Edited!\n".getBytes());
		assertTrue(type(admin, "/am reload", "/am chat").contains("reloaded!\nChat Menu: 0=Edited! 1="));
		Files.delete(config);
		// Disabling after the file was deleted is expected to write the reloaded settings back.
		plugin.onDisable();
		assertEquals("message-1: Edited!\n", new String(Files.readAllBytes(config)));
	}
}
