// Stand-in of Bukkit's ItemMeta: the lore.
package org.bukkit.inventory.meta;

import java.util.List;

public class ItemMeta {

	private List<String> lore;

	public boolean hasLore() {
		return lore != null && !lore.isEmpty();
	}

	public List<String> getLore() {
		return lore;
	}

	public void setLore(List<String> lore) {
		this.lore = lore;
	}

	@Override
	public ItemMeta clone() {
		ItemMeta copy = new ItemMeta();
		// The lore list is shared, whereas Bukkit's meta copies it.
		copy.setLore(lore);
		return copy;
	}
}
