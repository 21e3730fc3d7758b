/*
 * Handles /msg by checking permission, sending the joined text to both the sender and the named
 * online player, and recording the pair for reply lookups.
 */
package me.kav;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class msgCommand implements CommandExecutor, hashmap {
	
	Main plugin;
	
	public msgCommand(Main passedPlugin) {
		plugin = passedPlugin;
	}
	
	public boolean onCommand(CommandSender sender, Command command, String alias, String[] args) {
		
		if (sender.hasPermission("kaveen.message")) {
			
			Player p = sender instanceof Player ? (Player) sender : null;
			// Exact-name lookup; null when there is no argument or no online player has that name.
			Player target = args.length > 0 ? Bukkit.getPlayerExact(args[0]) : null;
			
			if (alias.equals("msg")) {
				if (p instanceof Player) {
					
					// Needs a target and at least one word, so an args.length of 0 or 1 is
					// rejected.
					if (args.length == 0 | args.length == 1) {
						p.sendMessage("Not enough arguments");
					}
					
					else if (target == null) {
						p.sendMessage("Target Player is null");
					}
					
					else {
						
						StringBuilder str = new StringBuilder();
						
						// Joins words from index 1, since index 0 is the target name; e.g. [bob,
						// hi, there] gives "hi there".
						for (int i = 1; i < args.length; i++) {
							str.append(args[i] + " ");
						}
						
					sendmsg.put(p, target);
					
					Player sendingmessage = p;
					Player gettingmessage = target;
					
					// Lets the target answer with reply, which checks this map first.
					recievemsg.put(target, p);
					
					sendingmessage.sendMessage(ChatColor.GRAY + sendingmessage.getName() + ChatColor.DARK_GRAY + " > " + ChatColor.GRAY + gettingmessage.getName() + " > " + str.toString().trim());
					gettingmessage.sendMessage(ChatColor.GRAY + sendingmessage.getName() + ChatColor.DARK_GRAY + " > " + ChatColor.GRAY + gettingmessage.getName() + " > " + str.toString().trim());
					
					return true;
					}
				}

			}
			
			return true;
		}
		
		sender.sendMessage("No permission faggot");
		return true;
	}
}
