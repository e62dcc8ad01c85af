// Stand-in of Bukkit's PotionEffect.
package org.bukkit.potion;

/**
 * A null type is accepted here, unlike Bukkit, which rejects it.
 */
public class PotionEffect {

	private final PotionEffectType type;
	private final int duration, amplifier;

	public PotionEffect(PotionEffectType type, int duration, int amplifier) {
		this.type = type;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	@Override
	public String toString() {
		return type + " for " + duration + " ticks at " + amplifier;
	}
}
