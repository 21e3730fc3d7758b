// Stands in for the Bukkit API and for a server: it loads the plugin from plugin.yml, lets named
// players join and dispatches the commands they type.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
	private static final Map<String, Player> players = new HashMap<>();
	private static final Map<String, PluginCommand> labels = new HashMap<>();
	private static final Set<String> defaultPermissions = new HashSet<>();

	/**
	 * Lookup is case-sensitive, unlike Bukkit's getPlayerExact, which ignores case.
	 */
	public static Player getPlayerExact(String name) {
		return players.get(name);
	}

	@SuppressWarnings("unchecked")
	public static JavaPlugin enable() throws Exception {
		players.clear();
		labels.clear();
		defaultPermissions.clear();
		Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		((Map<String, Map<String, Object>>) yml.get("commands")).forEach((name, spec) -> {
			PluginCommand command = new PluginCommand();
			plugin.commands.put(name, command);
			labels.put(name, command);
			((List<String>) spec.getOrDefault("aliases", List.of())).forEach(alias -> labels.put(alias, command));
		});
		((Map<String, Map<String, Object>>) yml.get("permissions")).forEach((name, spec) -> {
			// Only a boolean default of true grants a permission to joining players; Bukkit also
			// honours op and not op defaults, and this stub has no ops.
			if (Boolean.TRUE.equals(spec.get("default"))) {
				defaultPermissions.add(name);
			}
		});
		plugin.onEnable();
		return plugin;
	}

	public static Player join(String name) {
		Player player = new Player(name, new HashSet<>(defaultPermissions));
		players.put(name, player);
		return player;
	}

	/** Runs a line "/<label> [args...]" that the player typed. */
	public static void dispatch(Player player, String line) {
		String[] words = line.substring(1).split(" ");
		String label = words[0].toLowerCase();
		PluginCommand command = labels.get(label);
		if (command == null) {
			player.sendMessage("Unknown command");
		} else {
			command.execute(player, label, List.of(words).subList(1, words.length).toArray(new String[0]));
		}
	}

	/** Enables the plugin, has the players named in args join, then runs "<player> /<label> [args...]" lines from standard input. */
	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = enable();
		for (String name : args) {
			join(name);
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] parts = line.split(" ", 2);
			Player player = getPlayerExact(parts[0]);
			if (player == null || parts.length < 2) {
				System.out.println("No such player or command: " + line);
			} else {
				dispatch(player, parts[1]);
			}
		}
		plugin.onDisable();
	}
}
