// Stand-in of Bukkit's static entry, for the stand-in server in this folder.
package org.bukkit;

import org.bukkit.scheduler.BukkitScheduler;

public class Bukkit {

	static Server server;

	public static BukkitScheduler getScheduler() {
		return server.getScheduler();
	}

	public static void broadcastMessage(String message) {
		System.out.println("[broadcast] " + message);
	}
}
