// Stand-in of Bukkit's Sound: the sounds the plug-in plays.
package org.bukkit;

public enum Sound {
	EXPLODE, ENDERMAN_TELEPORT
}
