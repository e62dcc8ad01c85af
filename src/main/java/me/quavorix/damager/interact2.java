/*
 * Runs lore abilities when a player clicks in the air holding an item whose lore has one of the
 * matched words. Each limited word has its own per-player counter map. Uses reading 1 to 4 show
 * the count and act; the use reading 5 acts once more, clears the counter and removes the held
 * item. Firefly runs as a repeating scheduler task: pl marks players in flight, and task keeps
 * each one's task id for stoptask. The web ability uses the webs field as a scratch count shared
 * by webnearbys and the message.
 */
package me.quavorix.damager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.quavorix.ench;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class interact2 implements Listener{

	/**
	 * Passed as the owning plugin when the firefly task is scheduled.
	 */
	public ench plugin;
	public interact2(ench pl){
		this.plugin = pl;
	}
	/**
	 * Each player's use counters. A player not yet in a map starts at 1.
	 */
	HashMap<Player, Integer> teleportUsesOf = new HashMap<Player, Integer>();
	HashMap<Player, Integer> tntUsesOf = new HashMap<Player, Integer>();
	HashMap<Player, Integer> poisonUsesOf = new HashMap<Player, Integer>();
	int e3 =1;
	int e4 =1;
	int e5 =1;
	int webs = 0;
	/**
	 * Each flying player's firefly task id.
	 */
	HashMap<Player, Integer> task = new HashMap<Player, Integer>();
	HashMap<Player, Integer> fireflyUsesOf = new HashMap<Player, Integer>();
	int e7 =1;
	/**
	 * Players whose firefly flight is running. A second "+firefly" click during a flight is
	 * ignored and not counted.
	 */
	ArrayList<Player> pl = new ArrayList<Player>();



	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e){
		Player p = e.getPlayer();
		// Block clicks pass this check, but the ability code sits in the else branch, so only
		// clicks in the air reach it.
		if(e.getAction() != Action.RIGHT_CLICK_AIR && e.getAction() != Action.LEFT_CLICK_AIR){
			if(e.getAction() != Action.RIGHT_CLICK_BLOCK && e.getAction() != Action.LEFT_CLICK_BLOCK){
				return;
			}
		}else{
			// Empty hands and items without lore carry no enchants
			if(e.getItem() == null || !e.getItem().hasItemMeta() || !e.getItem().getItemMeta().hasLore()){
				return;
			}
			/**
			 * FireFly
			 */
			if(e.getItem().getItemMeta().getLore().contains("+firefly")){
				int fireflyUses = fireflyUsesOf.getOrDefault(p, 1);
				String intengers = Integer.toString(fireflyUses); 
				if(pl.contains(p))
					return;
				// Example: the first click reads the default 1, shows "1/5", starts a flight and
				// stores 2. The click that reads 5 flies once more, then drops the counter and the
				// item.
				if(fireflyUses < 5){
					p.sendMessage(ench.prefix()+ChatColor.DARK_GRAY+"You have used this item "+ChatColor.GREEN+intengers+ChatColor.DARK_GRAY+"/"+ChatColor.GREEN+"5"+ChatColor.DARK_GRAY+" times");
					firefly(p);
					pl.add(p);
					fireflyUses++;
					fireflyUsesOf.put(p, fireflyUses);
					return;
				}
				firefly(p);
				pl.add(p);
				fireflyUsesOf.remove(p);
				p.getInventory().removeItem(p.getItemInHand());
				p.sendMessage(ench.prefix()+ChatColor.DARK_GRAY+"You have used this item "+ChatColor.GREEN+intengers+ChatColor.DARK_GRAY+"/"+ChatColor.GREEN+"5"+ChatColor.DARK_GRAY+" times");
				p.sendMessage(ench.prefix()+ChatColor.DARK_GRAY+"Item has been used 5 times and is now gone");
				}
			//
			//	teleport
			//
			if(e.getItem().getItemMeta().getLore().contains("+teleport")){
				// Each use moves the player 5 blocks along the look direction through tp. The
				// fifth use also falls through to the later checks.
				int teleportUses = teleportUsesOf.getOrDefault(p, 1);
				String intengerr = Integer.toString(teleportUses);
				if(teleportUses < 5){
					p.sendMessage(ench.prefix()+ChatColor.DARK_GRAY+"You have used this item "+ChatColor.GREEN+intengerr+ChatColor.DARK_GRAY+"/"+ChatColor.GREEN+"5"+ChatColor.DARK_GRAY+" times");
					tp(p);
					teleportUses++;
					teleportUsesOf.put(p, teleportUses);
					return;
				}
				tp(p);
				teleportUsesOf.remove(p);
				p.getInventory().removeItem(p.getItemInHand());
				p.sendMessage(ench.prefix()+ChatColor.DARK_GRAY+"You have used this item "+ChatColor.GREEN+intengerr+ChatColor.DARK_GRAY+"/"+ChatColor.GREEN+"5"+ChatColor.DARK_GRAY+" times");
				p.sendMessage(ench.prefix()+ChatColor.DARK_GRAY+"Item has been used 5 times and is now gone");
				}
			//
			//Poison
			//
			if(e.getItem().getItemMeta().getLore().contains("+allpoison")){
				// Sent on every click, before the count is read.
				p.sendMessage(ench.prefix()+ChatColor.GRAY+"Item will not be used unless it affects anything");
				int poisonUses = poisonUsesOf.getOrDefault(p, 1);
				String intengerr = Integer.toString(poisonUses);
				if(poisonUses < 5){
					p.sendMessage(ench.prefix()+ChatColor.DARK_GRAY+"You have used this item "+ChatColor.GREEN+intengerr+ChatColor.DARK_GRAY+"/"+ChatColor.GREEN+"5"+ChatColor.DARK_GRAY+" times");
					// Poisons each living entity within 10 blocks on each axis for 400 ticks at
					// amplifier 200.
					List<Entity> nearbyEntities = p.getNearbyEntities(10.0, 10.0, 10.0);
					for (Entity entity : nearbyEntities) {
						if(!(entity instanceof LivingEntity)) continue;
						((LivingEntity)entity).addPotionEffect(new PotionEffect(PotionEffectType.POISON, 400, 200));
					}
					poisonUses++;
					poisonUsesOf.put(p, poisonUses);
					return;
				}
				List<Entity> nearbyEntities = p.getNearbyEntities(10.0, 10.0, 10.0);
				for (Entity entity : nearbyEntities) {
					if(!(entity instanceof LivingEntity)) continue;
					((LivingEntity)entity).addPotionEffect(new PotionEffect(PotionEffectType.POISON, 400, 200));
				}
				poisonUsesOf.remove(p);
				p.getInventory().removeItem(p.getItemInHand());
				p.sendMessage(ench.prefix()+ChatColor.DARK_GRAY+"You have used this item "+ChatColor.GREEN+intengerr+ChatColor.DARK_GRAY+"/"+ChatColor.GREEN+"5"+ChatColor.DARK_GRAY+" times");
				p.sendMessage(ench.prefix()+ChatColor.DARK_GRAY+"Item has been used 5 times and is now gone");
				}
			if(e.getItem().getItemMeta().getLore().contains("+tnt")){
				int tntUses = tntUsesOf.getOrDefault(p, 1);
				String intengerr = Integer.toString(tntUses); 
				// Unlike the other limited items, the fifth TNT use shows only the gone message,
				// not "5/5".
				if(tntUses >= 5){
					// The primed TNT starts at the player's location and is thrown along the look
					// direction at speed 2.
					TNTPrimed tnt = p.getWorld().spawn(p.getLocation(), TNTPrimed.class);
					tnt.setVelocity(p.getLocation().getDirection().normalize().multiply(2));
					tntUsesOf.remove(p);
					p.getInventory().removeItem(p.getItemInHand());
					p.sendMessage(ench.prefix()+ChatColor.DARK_GRAY+"Item has been used 5 times and is now gone");
					return;
				}
				p.sendMessage(ench.prefix()+ChatColor.DARK_GRAY+"You have used this item "+ChatColor.GREEN+intengerr+ChatColor.DARK_GRAY+"/"+ChatColor.GREEN+"5"+ChatColor.DARK_GRAY+" times");
				TNTPrimed tnt = p.getWorld().spawn(p.getLocation(), TNTPrimed.class);
				tnt.setVelocity(p.getLocation().getDirection().normalize().multiply(2));
				tntUses++;
				tntUsesOf.put(p, tntUses);
				return;
				}
			// Has no use limit.
			if(e.getItem().getItemMeta().getLore().contains("web")){
				webnearbys(p);
				p.sendMessage(ench.prefix()+ChatColor.translateAlternateColorCodes('&', "&8Trapped &2"+webs+" &8nearby entites"));
				webs = 0;
			}
		}
	}
	/**
	 * FIREFLY METHOD
	 * @param p
	 */
	@SuppressWarnings("deprecation")
	private void firefly(Player p){
		// Starts after 2 ticks and then runs every tick. The task id is stored under the player for
		// stoptask.
		this.task.put(p, Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {
			/**
			 * Firefly ticks left. Starting at 20 gives 19 pushes before the task stops.
			 */
			int counter = 20;
			@Override
			public void run() {
				// While counter runs from 20 down to 2, each tick pushes the player along the look
				// direction at 1.4. It also throws entities within 2 by 3 by 2 blocks forward with
				// an upward Y of 0.9. At 1 it ends the flight.
				if(counter != 1){
					p.setVelocity(p.getLocation().getDirection().multiply(1.4));
					p.getWorld().playSound(p.getEyeLocation(), Sound.EXPLODE, 1.0F, 1.0F);
					p.getWorld().playEffect(p.getLocation(), Effect.POTION_BREAK, 1001, 1001);
					List<Entity> nearbyEntities = p.getNearbyEntities(2.0, 3.0, 2.0);
					for (Entity entity : nearbyEntities) { 
						entity.setVelocity(p.getLocation().getDirection().multiply(1.2).setY(0.9)); 
					}
					counter--;
				}else{
					// Clearing pl lets the player fly again; without it, every later firefly click
					// would return at the pl check.
					pl.remove(p);
					stoptask(p);
				}
			}
		}, 2L, 1L));
	}
	/**
	 * Stopping Firefly!
	 */
	protected void stoptask(Player p) {
		// Takes the player's stored id out of task and cancels that task, so task only holds
		// flights that are still running.
		Bukkit.getScheduler().cancelTask(task.remove(p));

		}
	private void webnearbys(Player p){
		// Covers every entity within 30 blocks on each axis, living or not. Each one gets a web in
		// the block above the block at its feet, replacing whatever was there, and adds 1 to webs.
		List<Entity> nearbyEntities = p.getNearbyEntities(30.0, 30.0, 30.0);
		for (Entity vic : nearbyEntities) {
			Block feetBlock = vic.getLocation().getBlock();
			Block blockAbove = feetBlock.getRelative(BlockFace.UP);
			blockAbove.setType(Material.WEB);
			webs++;
		}
	}

	private void tp(Player p){
		// Flames show at the starting point for everyone. After the teleport they show at the
		// destination, and through p.playEffect only to this player.
		p.getWorld().playEffect(p.getLocation(), Effect.MOBSPAWNER_FLAMES, 300);
		Location loc = p.getLocation();
		// getDirection is a unit vector built from yaw and pitch, and multiplying by 5 sets the
		// distance. loc.add changes loc in place and keeps its yaw and pitch, so the player faces
		// the same way after the teleport.
		Vector dir = loc.getDirection();
		dir.normalize();
		dir.multiply(5);
		loc.add(dir);
		p.teleport(loc);
		p.getWorld().playSound(loc, Sound.ENDERMAN_TELEPORT, 2.0F, 2.0F);
		p.playEffect(loc, Effect.MOBSPAWNER_FLAMES, 300);
	}
}
