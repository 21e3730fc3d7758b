/*
 * Bukkit plugin entry point that, on enable, binds the msg and reply commands to their executors.
 */
package me.kav;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{


	public void onEnable() {
		getCommand("msg").setExecutor(new msgCommand(this));
		getCommand("reply").setExecutor(new replyCommand(this));
	}
	
	
	public void onDisable() {
	}
}
