// Stand-in of a Bukkit block: a place in a world.
package org.bukkit.block;

import org.bukkit.Material;

public class Block {

	private final int x, y, z;

	public Block(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Block getRelative(BlockFace face) {
		return new Block(x, y + 1, z);
	}

	public void setType(Material type) {
		System.out.println("block " + x + " " + y + " " + z + " is now " + type);
	}
}
