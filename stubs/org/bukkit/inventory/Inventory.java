// Stand-in for Bukkit's Inventory.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {

	private final String title;
	private final ItemStack[] slots;

	public Inventory(String title, int size) { this.title = title; slots = new ItemStack[size]; }

	public String getName() { return title; }
	public ItemStack getItem(int slot) { return slots[slot]; }
	public void setItem(int slot, ItemStack item) { slots[slot] = item; }

	/**
	 * When full this throws, unlike Bukkit, which returns the leftover items.
	 */
	public void addItem(ItemStack... items) {
		for (ItemStack item : items)
			setItem(Arrays.asList(slots).indexOf(null), item);
	}

	public String toString() {
		String s = title + ":";
		for (int i = 0; i < slots.length; i++)
			s += slots[i] == null ? "" : " " + i + "=" + slots[i].getItemMeta().getDisplayName();
		return s;
	}
}
