// Stand-in of a Bukkit entity: a name and a place in a world, no physics.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Entity {

	private final String name;
	private Location location;

	public Entity(Location location, String name) {
		this.location = location;
		this.name = name;
		location.world.entities.add(this);
	}

	public String getName() {
		return name;
	}

	public World getWorld() {
		return location.world;
	}

	public Location getLocation() {
		return location.clone();
	}

	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> near = new ArrayList<Entity>();
		for (Entity e : location.world.entities) {
			Location l = e.location;
			if (e != this && Math.abs(l.x - location.x) <= x && Math.abs(l.y - location.y) <= y && Math.abs(l.z - location.z) <= z) {
				near.add(e);
			}
		}
		return near;
	}

	/**
	 * Only prints and the entity stays put, whereas Bukkit moves it by the velocity.
	 */
	public void setVelocity(Vector velocity) {
		System.out.println(name + " flies at " + velocity);
	}

	public void teleport(Location location) {
		this.location = location.clone();
		System.out.println(name + " moves to " + location);
	}
}
