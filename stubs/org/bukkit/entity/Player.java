// Stand-in of a Bukkit player: chat printed as [NAME] text, op permissions, an inventory.
package org.bukkit.entity;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player extends LivingEntity implements CommandSender {

	private final PlayerInventory inventory = new PlayerInventory(this);
	private boolean op;

	public Player(Location location, String name) {
		super(location, name);
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	/**
	 * The op flag alone answers every name, so non-ops lack even the permissions that Bukkit
	 * grants everyone by default.
	 */
	public boolean hasPermission(String name) {
		return op;
	}

	public void sendMessage(String message) {
		System.out.println("[" + getName() + "] " + message);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	public void playEffect(Location location, Effect effect, int data) {
		System.out.println(getName() + " sees " + effect + " at " + location);
	}
}
