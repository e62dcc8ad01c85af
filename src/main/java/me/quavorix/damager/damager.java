/*
 * Applies lore-driven effects when a player with wtoe.interact hits a living entity. The plain
 * words "blind", "wither" and "damage" apply on every hit and can stack with each other. The words
 * "+blind", "+wither" and "+damage" mark limited items whose uses are counted per player in three
 * maps. Of those three, only the first found, in that order, runs, since each branch returns.
 */
package me.quavorix.damager;

import me.quavorix.ench;

import java.util.HashMap;

import org.bukkit.ChatColor;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class damager implements Listener{


	/**
	 * Each player's counted hits. A player not yet in a map starts at 1.
	 */
	HashMap<Player, Integer> damageUsesOf = new HashMap<Player, Integer>();
	HashMap<Player, Integer> blindUsesOf = new HashMap<Player, Integer>();
	HashMap<Player, Integer> witherUsesOf = new HashMap<Player, Integer>();

	@EventHandler
	public void onDamage(EntityDamageByEntityEvent e){
		if(e.getDamager() instanceof Player){
			Player  p = (Player) e.getDamager();
			Entity en = e.getEntity();
			// Non-living targets can't take potion effects or damage, so they end the handler.
			if(!(en instanceof LivingEntity)) return;
			if(p.hasPermission("wtoe.interact")){
				// Items without lore carry no enchants
				ItemStack hand = p.getItemInHand();
				if(hand == null || !hand.hasItemMeta() || !hand.getItemMeta().hasLore()){
					return;
				}
				// Lore is matched by whole line, so "+blind" does not trigger this branch.
				// Blindness lasts 60 ticks, three seconds at 20 ticks a second, at amplifier 200.
				if(p.getItemInHand().getItemMeta().getLore().contains("blind")){
					((LivingEntity) en).addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 60, 200));
				}
				// Plain wither lasts 100 ticks at amplifier 20.
				if(p.getItemInHand().getItemMeta().getLore().contains("wither")){
					((LivingEntity) en).addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 100,  20));
				}
				// Adds 5.0 damage through a separate call, on top of the hit itself.
				if(p.getItemInHand().getItemMeta().getLore().contains("damage")){
					((LivingEntity) en).damage(5.0);
				}
				if(p.getItemInHand().getItemMeta().getLore().contains("+blind")){
					// The count shown is the value before this hit. The first hit reads the
					// default 1, shows "1/5" and stores 2. The hit that reads 5 applies the effect
					// once more, shows no count, drops the counter and removes the held item. The
					// counter belongs to the player, not to the item, so two "+blind" items share
					// one count.
					int blindUses = blindUsesOf.getOrDefault(p, 1);
					String intengerr = Integer.toString(blindUses);
					if(blindUses >= 5){
						((LivingEntity) en).addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 60, 200));
						// With the entry gone, the player's next "+blind" item starts again at 1.
						blindUsesOf.remove(p);
						p.getInventory().removeItem(p.getItemInHand());
						p.sendMessage(ench.prefix()+ChatColor.DARK_GRAY+"Item has been used 5 times and is now gone");
						return;
					}
					p.sendMessage(ench.prefix()+ChatColor.DARK_GRAY+"You have used this item "+ChatColor.GREEN+intengerr+ChatColor.DARK_GRAY+"/"+ChatColor.GREEN+"5"+ChatColor.DARK_GRAY+" times");
					((LivingEntity) en).addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 60, 200));
					blindUses++;
					blindUsesOf.put(p, blindUses);
					return;
				}
				if(p.getItemInHand().getItemMeta().getLore().contains("+wither")){
					// Here wither uses 60 ticks at amplifier 200, not the plain word's 100 ticks
					// at 20.
					int witherUses = witherUsesOf.getOrDefault(p, 1);
					String intengerr = Integer.toString(witherUses);
					if(witherUses >= 5){
						((LivingEntity) en).addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 60, 200));
						witherUsesOf.remove(p);
						p.getInventory().removeItem(p.getItemInHand());
						p.sendMessage(ench.prefix()+ChatColor.DARK_GRAY+"Item has been used 5 times and is now gone");
						return;
					}
					p.sendMessage(ench.prefix()+ChatColor.DARK_GRAY+"You have used this item "+ChatColor.GREEN+intengerr+ChatColor.DARK_GRAY+"/"+ChatColor.GREEN+"5"+ChatColor.DARK_GRAY+" times");
					((LivingEntity) en).addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 60, 200));
					witherUses++;
					witherUsesOf.put(p, witherUses);
					return;
				}
				if(p.getItemInHand().getItemMeta().getLore().contains("+damage")){
					// Same five-use pattern, with 5.0 extra damage on each hit.
					int damageUses = damageUsesOf.getOrDefault(p, 1);
					String intengerr = Integer.toString(damageUses); 
					if(damageUses >= 5){
						((LivingEntity) en).damage(5.0);
						damageUsesOf.remove(p);
						p.getInventory().removeItem(p.getItemInHand());
						p.sendMessage(ench.prefix()+ChatColor.DARK_GRAY+"Item has been used 5 times and is now gone"); 
						return;
					}
					p.sendMessage(ench.prefix()+ChatColor.DARK_GRAY+"You have used this item "+ChatColor.GREEN+intengerr+ChatColor.DARK_GRAY+"/"+ChatColor.GREEN+"5"+ChatColor.DARK_GRAY+" times");
					((LivingEntity) en).damage(5.0);
					damageUses++;
					damageUsesOf.put(p, damageUses);
					return;
				}
			}
		}
	}
}
