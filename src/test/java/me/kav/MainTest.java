/*
 * Drives the plugin through the stub server: each test enables it afresh, joins Steve and Alex
 * with the default permissions from plugin.yml, types commands as those players and checks the
 * lines each player's screen received. The tests cover private messages, how the reply target is
 * chosen, and the error paths.
 */
package me.kav;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MainTest {
	Main plugin;
	Player steve, alex;

	@BeforeEach
	void enable() throws Exception {
		// enable clears the stub's static player, command and permission tables, so nothing
		// carries over from an earlier test.
		plugin = (Main) Bukkit.enable();
		steve = Bukkit.join("Steve");
		alex = Bukkit.join("Alex");
	}

	static String last(Player player) {
		// Needs at least one received message, else get(-1) throws.
		return player.messages.get(player.messages.size() - 1);
	}

	@Test
	void msgReachesBothPlayers() {
		Bukkit.dispatch(steve, "/msg Alex hi there");
		assertEquals(List.of("§7Steve§8 > §7Alex > hi there"), steve.messages);
		assertEquals(steve.messages, alex.messages);
	}

	@Test
	void replyAnswersLastSenderElseLastRecipient() {
		Bukkit.dispatch(steve, "/msg Alex hi");
		Bukkit.dispatch(steve, "/reply one");
		assertEquals("§7Steve§8 > §7Alex > one", last(alex));
		Bukkit.dispatch(alex, "/r two");
		assertEquals("§7Alex§8 > §7Steve > two", last(steve));
		Player bob = Bukkit.join("Bob");
		Bukkit.dispatch(bob, "/msg Steve three");
		// Bob's newer message to Steve makes Bob the reply target, taking over from Alex.
		Bukkit.dispatch(steve, "/reply four");
		assertEquals("§7Steve§8 > §7Bob > four", last(bob));
	}

	@Test
	void errors() {
		Bukkit.dispatch(steve, "/msg Alex");
		assertEquals("Not enough arguments", last(steve));
		Bukkit.dispatch(steve, "/msg Bob yo");
		assertEquals("Target Player is null", last(steve));
		Bukkit.dispatch(alex, "/reply");
		assertEquals("You supplied no arguments!", last(alex));
		steve.permissions.remove("kaveen.message");
		Bukkit.dispatch(steve, "/msg Alex hi");
		assertTrue(last(steve).startsWith("No permission"));
		alex.permissions.remove("kaveen.reply");
		Bukkit.dispatch(alex, "/r hi");
		assertTrue(last(alex).startsWith("§cNo permission"));
		// A sender that is not a Player; the test only requires both executors to return true for
		// it when given no arguments.
		CommandSender console = new CommandSender() {
			public void sendMessage(String message) {
			}

			public boolean hasPermission(String permission) {
				return true;
			}
		};
		for (String label : List.of("msg", "reply")) {
			assertTrue(plugin.getCommand(label).execute(console, label, new String[0]));
		}
	}
}
