/*
 * Handles the command that writes one lore word onto the sender's held item, the word the hit and
 * click listeners later match, and it also reloads the plugin config. Only senders with the
 * wtoe.ench permission get past the first check; anyone else just gets a refusal.
 */
package me.quavorix;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class addench implements CommandExecutor{

	private ench plugin;

	public addench(ench pl){
		this.plugin = pl;
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(sender.hasPermission("wtoe.ench")){
			// The console can only reload.
			Player p = sender instanceof Player ? (Player) sender : null;
			String prefix = ench.prefix();
			// Read and colour-translated before the argument count is checked, so it runs on every
			// permitted call, reload included.
			String enchantmessage = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("enchantmessage"));
			if(args.length == 1 ){	
				/**
				 * Config Reload
				 */
				if(args[0].equalsIgnoreCase("reload")){
					plugin.reloadConfig();
					sender.sendMessage(ChatColor.DARK_PURPLE+"WayToOpEnchants "+ChatColor.GREEN+"Has been reloaded");
					return true;
				}
				// Needs a player whose held stack holds exactly one item; the console, or a stack
				// of 2, gets the one-item message.
				if(p != null && p.getItemInHand().getAmount() == 1){
					List<String> lore = new ArrayList<String>();
					//Make a itemstack
					ItemStack item = new ItemStack(p.getItemInHand());
					ItemMeta im = item.getItemMeta();
					lore.add(args[0]);
					// Replaces any existing lore, so the item ends up with only this one word.
					im.setLore(lore);
					p.sendMessage(prefix+enchantmessage+" "+ChatColor.GOLD + args[0]);
					item.setItemMeta(im);

					// The held stack is removed and the copy added back, so the copy lands
					// wherever addItem finds room.
					p.getInventory().removeItem(p.getInventory().getItemInHand());
					p.getInventory().addItem( item);

				}else{
					sender.sendMessage(ChatColor.RED+"You need one item to do this!");
				}
			}
			/**
			 * If no arguments give message
			 */
			else if(args.length == 0){
				sender.sendMessage(ChatColor.AQUA + "Please name the enchants!");
				/**
				 * If more than one argument give message
				 */
			}else{
				sender.sendMessage(ChatColor.RED + "Too many enchantments");
			}
			/**
			 * Sender has no permission
			 */
		}else{ sender.sendMessage(ChatColor.RED+"You do not have permission! wtoe.ench");}
		return true;
	}
}
