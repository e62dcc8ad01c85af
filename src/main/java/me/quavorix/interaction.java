package me.quavorix;

import org.bukkit.event.Listener;

/**
 * Listener registered beside interact2. It keeps the plugin it is given.
 */
public class interaction implements Listener{

	public ench plugin;
	public interaction(ench pl){
		this.plugin = pl;
	}
}
