// Stand-in of Bukkit's Effect: the effects the plug-in plays.
package org.bukkit;

public enum Effect {
	POTION_BREAK, MOBSPAWNER_FLAMES
}
