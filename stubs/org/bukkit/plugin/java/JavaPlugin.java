// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.bukkit.command.*;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {

	private Path file;
	private FileConfiguration config;

	public void init(String folder) { file = Paths.get(folder, "config.yml"); }
	public void onEnable() { }
	public void onDisable() { }
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }

	public void saveDefaultConfig() {
		try {
			Files.createDirectories(file.getParent());
			if (!Files.exists(file))
				Files.copy(getClass().getResourceAsStream("/config.yml"), file);
		} catch (IOException e) { e.printStackTrace(); }
	}

	public FileConfiguration getConfig() { if (config == null) reloadConfig(); return config; }

	/**
	 * Keys absent from the file stay absent here, unlike Bukkit, which falls back to the jar's
	 * config.yml as defaults.
	 */
	public void reloadConfig() {
		config = new FileConfiguration();
		try (Reader in = Files.newBufferedReader(file)) {
			config.putAll(new Yaml().<Map<String, Object>>load(in));
		} catch (IOException e) { e.printStackTrace(); }
	}

	public void saveConfig() {
		try {
			Files.write(file, new Yaml().dumpAsMap(getConfig()).getBytes("UTF-8"));
		} catch (IOException e) { e.printStackTrace(); }
	}

	public static class FileConfiguration extends LinkedHashMap<String, Object> {
		public String getString(String key) { return Objects.toString(get(key), null); }
	}
}
