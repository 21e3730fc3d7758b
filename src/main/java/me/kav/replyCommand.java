/*
 * Handles /reply and /r by sending text to the player who last messaged the sender, or else to the
 * player the sender last messaged, and echoing it to both. Nothing is sent when the sender is not
 * a player or neither map has an entry for them.
 */
package me.kav;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class replyCommand implements CommandExecutor, hashmap {
	
	Main plugin;
	
	public replyCommand(Main passedPlugin) {
		plugin = passedPlugin;
	}
	
	public boolean onCommand(CommandSender sender, Command command, String alias, String[] args) {
		
		if (sender.hasPermission("kaveen.reply")) {
			
			Player p = sender instanceof Player ? (Player) sender : null;
			
			// The single | evaluates both alias checks, and the result is the same as with ||.
			if (p != null && (alias.equalsIgnoreCase("reply") | alias.equalsIgnoreCase("r"))) {
				//we know it's a reply command
				
				if (args.length == 0) {
					p.sendMessage("You supplied no arguments!");
				}
				
				else if (recievemsg.containsKey(p)) {
					Player target = recievemsg.get(p);
					
					StringBuilder str = new StringBuilder();
					
					// Unlike msg, every argument is message text, so joining starts at index 0;
					// e.g. [ok, thanks] gives "ok thanks".
					for (int i = 0; i < args.length; i++) {
						str.append(args[i] + " ");
					}
					
					Player sendingmessage = p;
					Player gettingmessage = target;
					
					sendingmessage.sendMessage(ChatColor.GRAY + sendingmessage.getName() + ChatColor.DARK_GRAY + " > " + ChatColor.GRAY + gettingmessage.getName() + " > " + str.toString().trim());
					gettingmessage.sendMessage(ChatColor.GRAY + sendingmessage.getName() + ChatColor.DARK_GRAY + " > " + ChatColor.GRAY + gettingmessage.getName() + " > " + str.toString().trim());
					
					
				}
				else if (sendmsg.containsKey(p)){
					Player target = sendmsg.get(p);
					
					
					StringBuilder str = new StringBuilder();
					
					for (int i = 0; i < args.length; i++) {
						str.append(args[i] + " ");
					}
						
					Player sendingmessage = p;
					Player gettingmessage = target;
					
					
					sendingmessage.sendMessage(ChatColor.GRAY + sendingmessage.getName() + ChatColor.DARK_GRAY + " > " + ChatColor.GRAY + gettingmessage.getName() + " > " + str.toString().trim());
					gettingmessage.sendMessage(ChatColor.GRAY + sendingmessage.getName() + ChatColor.DARK_GRAY + " > " + ChatColor.GRAY + gettingmessage.getName() + " > " + str.toString().trim());
				}
			}
			
			// Returns true on every path, so Bukkit never prints the command's usage text.
			return true;
		}
		
		sender.sendMessage(ChatColor.RED + "No permission faggot");
		return true;
	}
}
