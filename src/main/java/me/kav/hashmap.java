/*
 * Shared static maps: each sender's last recipient, and each recipient's last sender.
 */
package me.kav;

import java.util.HashMap;

import org.bukkit.entity.Player;

public interface hashmap {
	public static HashMap<Player, Player> sendmsg = new HashMap<Player, Player>();
	public static HashMap<Player, Player> recievemsg = new HashMap<Player, Player>();
}
