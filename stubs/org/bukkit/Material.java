// Stand-in of Bukkit's Material: air, web and items to hold.
package org.bukkit;

public enum Material {
	AIR, WEB, STICK
}
