// Stand-in of Bukkit's BlockFace: the one face the plug-in uses.
package org.bukkit.block;

public enum BlockFace {
	UP
}
