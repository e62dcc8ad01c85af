/*
 * Sends three fixed chat lines to whoever runs the command, each after the plugin prefix: the hit
 * words, the air-click words and the use limit. The sender, label and arguments do not change the
 * text.
 */
package me.quavorix.excmds;

import me.quavorix.ench;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Handles the enchs command: lists the lore words that the listeners act on.
 */
public class listenchants implements CommandExecutor{

	private ench plugin;

	public listenchants(ench pl){
		this.plugin = pl;
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		sender.sendMessage(ench.prefix()+ChatColor.GRAY+"On a hit: "+ChatColor.GOLD+"blind, wither, damage, +blind, +wither, +damage");
		sender.sendMessage(ench.prefix()+ChatColor.GRAY+"On a click in the air: "+ChatColor.GOLD+"+firefly, +teleport, +allpoison, +tnt, web");
		sender.sendMessage(ench.prefix()+ChatColor.GRAY+"The + words wear out after "+ChatColor.GREEN+"5"+ChatColor.GRAY+" uses");
		// Returning true tells Bukkit the command was used correctly, so the usage text from
		// plugin.yml is not shown.
		return true;
	}
}
