/*
 * Main plugin class. On enable it sets up the two commands and four listeners, then fills missing
 * config entries from the defaults and saves them. It greets each player shortly after joining,
 * and prefix() gives the other classes the shared coloured chat prefix.
 */
package me.quavorix;

import me.quavorix.damager.damager;
import me.quavorix.damager.interact2;
import me.quavorix.excmds.listenchants;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandExecutor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class ench extends JavaPlugin implements Listener, CommandExecutor{

	/**
	 * Colour codes are translated once, when the class loads.
	 */
	private static String getprefix = ChatColor.translateAlternateColorCodes('&', "&a[&7W.T.O.E&a] ");
	@Override
	public void onEnable() {
		/**
		 * Command Executes and Extra things!
		 */
		getCommand("ench").setExecutor(new addench(this));
		getCommand("enchs").setExecutor(new listenchants(this));
		// With copyDefaults, saveConfig writes any absent default keys into the config file,
		// enchantmessage included, which the ench command reads.
		getConfig().options().copyDefaults(true);
		this.saveConfig();
		/**
		 * Registering Listeners
		 */
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new interact2(this), this);
		pm.registerEvents(new interaction(this), this);
		pm.registerEvents(new damager(), this);
		// The plugin registers itself so that onJoin receives join events.
		pm.registerEvents(this, this);
		Bukkit.broadcastMessage(getprefix+ChatColor.GRAY+" You are using W.T.O.E (WayToOpEnchats) made my Dev42");
	}

	/**
	 * MESSAGE PLAYERS ONJOIN
	 */
	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		// The greeting goes out 10 ticks, half a second at 20 ticks a second, after the join event
		// rather than during it.
		Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
			
			@Override
			public void run() {
				e.getPlayer().sendMessage(getprefix+ChatColor.GRAY+" You are using W.T.O.E (WayToOpEnchats) made my Dev42");
				
			}
		}, 10L);
		
	}
	
	public static String prefix() {
		return getprefix;
		
	}

}
