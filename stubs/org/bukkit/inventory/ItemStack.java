// Stand-in of Bukkit's ItemStack: a material, an amount and a meta with lore.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final Material type;
	private int amount;
	private ItemMeta meta;

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public ItemStack(ItemStack stack) {
		this(stack.type, stack.amount);
		setItemMeta(stack.meta);
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	public ItemMeta getItemMeta() {
		return type == Material.AIR ? null : meta == null ? new ItemMeta() : meta.clone();
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta == null ? null : meta.clone();
	}

	public boolean isSimilar(ItemStack stack) {
		// Only type and lore are compared; Bukkit's isSimilar also compares durability and all the
		// meta.
		return stack != null && stack.type == type && Objects.equals(stack.getLore(), getLore());
	}

	private Object getLore() {
		return meta == null ? null : meta.getLore();
	}

	@Override
	public String toString() {
		return amount + " " + type + (meta != null && meta.hasLore() ? " " + meta.getLore() : "");
	}
}
