// Stand-in of Bukkit's primed TNT: it only stands and moves; nothing explodes.
package org.bukkit.entity;

import org.bukkit.Location;

public class TNTPrimed extends Entity {

	public TNTPrimed(Location location) {
		super(location, "TNT");
	}
}
