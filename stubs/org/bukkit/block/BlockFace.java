// Stand-in of Bukkit's BlockFace: the face the plug-in uses.
package org.bukkit.block;

public enum BlockFace {
	UP(0, 1, 0);

	final int x, y, z;

	BlockFace(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
