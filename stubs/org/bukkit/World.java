// Stand-in of a Bukkit world: its entities; only TNT is spawned.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.TNTPrimed;

public class World {

	public final List<Entity> entities = new ArrayList<Entity>();

	public Block getBlockAt(int x, int y, int z) {
		return new Block(x, y, z);
	}

	/**
	 * Always makes a TNTPrimed, so any other class fails the cast; Bukkit spawns the type asked
	 * for.
	 */
	public <T extends Entity> T spawn(Location location, Class<T> clazz) {
		System.out.println(clazz.getSimpleName() + " spawns at " + location);
		return clazz.cast(new TNTPrimed(location));
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println("sound " + sound + " at " + location);
	}

	public void playEffect(Location location, Effect effect, int data) {
		System.out.println("effect " + effect + " at " + location);
	}

	public void playEffect(Location location, Effect effect, int data, int radius) {
		playEffect(location, effect, data);
	}
}
