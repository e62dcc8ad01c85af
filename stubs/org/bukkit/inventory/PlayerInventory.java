// Stand-in of a Bukkit player's inventory: 36 slots, the first one held; stacks never merge.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class PlayerInventory {

	private final ItemStack[] items = new ItemStack[36];
	private final Player owner;

	public PlayerInventory(Player owner) {
		this.owner = owner;
	}

	public ItemStack getItemInHand() {
		return items[0] == null ? new ItemStack(Material.AIR, 0) : items[0];
	}

	public void setItemInHand(ItemStack item) {
		items[0] = item;
	}

	// Takes the amount from the first similar stack.
	public void removeItem(ItemStack item) {
		System.out.println(owner.getName() + " loses " + item);
		int i = find(item);
		if (i >= 0) {
			items[i].setAmount(items[i].getAmount() - item.getAmount());
			if (items[i].getAmount() <= 0) {
				items[i] = null;
			}
		}
	}

	// Puts a copy in the first empty slot.
	public void addItem(ItemStack item) {
		System.out.println(owner.getName() + " gains " + item);
		items[find(null)] = new ItemStack(item);
	}

	private int find(ItemStack item) {
		for (int i = 0; i < items.length; i++) {
			if (item == null ? items[i] == null : item.isSimilar(items[i])) {
				return i;
			}
		}
		return -1;
	}
}
