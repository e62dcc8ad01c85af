// Stand-in of Bukkit's PotionEffectType: the types the plug-in gives.
package org.bukkit.potion;

public enum PotionEffectType {
	BLINDNESS, WITHER, POISON
}
