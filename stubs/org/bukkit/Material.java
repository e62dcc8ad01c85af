// Plain stand-in of Bukkit's Material: air, web, and a few items to hold.
package org.bukkit;

public enum Material {
	AIR, WEB, STICK, BLAZE_ROD, DIAMOND_SWORD
}
