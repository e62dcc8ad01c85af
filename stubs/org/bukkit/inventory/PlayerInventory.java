// Plain stand-in of a Bukkit player's inventory: 36 slots, the first one held.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class PlayerInventory {

	private final ItemStack[] items = new ItemStack[36];
	private final Player owner;

	public PlayerInventory(Player owner) {
		this.owner = owner;
	}

	/**
	 * The held stack, or a stack of air of amount 0 for an empty hand.
	 */
	public ItemStack getItemInHand() {
		return items[0] == null ? new ItemStack(Material.AIR, 0) : items[0];
	}

	public void setItemInHand(ItemStack item) {
		items[0] = item;
	}

	/**
	 * Takes each stack's amount from the similar stacks, first slot first.
	 */
	public void removeItem(ItemStack... remove) {
		for (ItemStack item : remove) {
			System.out.println(owner.getName() + " loses " + item);
			for (int left = item.getAmount(), i; left > 0 && (i = find(item)) >= 0; ) {
				int taken = Math.min(left, items[i].getAmount());
				left -= taken;
				items[i].setAmount(items[i].getAmount() - taken);
				if (items[i].getAmount() == 0) {
					items[i] = null;
				}
			}
		}
	}

	/**
	 * Adds each stack to the first similar stack, or else puts a copy in the first empty slot.
	 */
	public void addItem(ItemStack... add) {
		for (ItemStack item : add) {
			int i = find(item);
			if (i < 0) {
				items[find(null)] = new ItemStack(item);
			} else {
				items[i].setAmount(items[i].getAmount() + item.getAmount());
			}
			System.out.println(owner.getName() + " gains " + item);
		}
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
