// Stand-in of a Bukkit living entity: health, and potion effects printed.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.potion.PotionEffect;

public class LivingEntity extends Entity {

	private double health = 20;

	public LivingEntity(Location location, String name) {
		super(location, name);
	}

	public Location getEyeLocation() {
		Location eye = getLocation();
		eye.y += 1.62;
		return eye;
	}

	/**
	 * Health may fall below zero and nothing dies, unlike Bukkit.
	 */
	public void damage(double amount) {
		health -= amount;
		System.out.println(getName() + " takes " + amount + " damage, health " + health);
	}

	public void addPotionEffect(PotionEffect effect) {
		System.out.println(getName() + " gets " + effect);
	}
}
