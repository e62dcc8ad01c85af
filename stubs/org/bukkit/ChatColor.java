// Stand-in of Bukkit's ChatColor: the colours the plug-in uses and the '&' translation.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only seven colours exist here, while Bukkit's ChatColor has every colour and format code.
	 */
	DARK_PURPLE('5'), GOLD('6'), GRAY('7'), DARK_GRAY('8'), GREEN('a'), AQUA('b'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	public static String translateAlternateColorCodes(char altColorChar, String text) {
		char[] c = text.toCharArray();
		for (int i = 0; i < c.length - 1; i++) {
			if (c[i] == altColorChar && "0123456789AaBbCcDdEeFfKkLlMmNnOoRr".indexOf(c[i + 1]) >= 0) {
				c[i] = '\u00A7';
				c[i + 1] = Character.toLowerCase(c[i + 1]);
			}
		}
		return new String(c);
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
