// Stands in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
	GRAY('7'), DARK_GRAY('8'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
