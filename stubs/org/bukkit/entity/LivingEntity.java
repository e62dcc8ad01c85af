// Plain stand-in of a Bukkit living entity: health and potion effects.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.potion.PotionEffect;

public class LivingEntity extends Entity {

	private double health = 20;
	private final List<PotionEffect> effects = new ArrayList<PotionEffect>();

	public LivingEntity(Location location, String name) {
		super(location, name);
	}

	public Location getEyeLocation() {
		Location eye = getLocation();
		eye.y += 1.62;
		return eye;
	}

	public void damage(double amount) {
		health -= amount;
		System.out.println(getName() + " takes " + amount + " damage, health " + health);
	}

	public void addPotionEffect(PotionEffect effect) {
		effects.add(effect);
		System.out.println(getName() + " gets " + effect);
	}
}
