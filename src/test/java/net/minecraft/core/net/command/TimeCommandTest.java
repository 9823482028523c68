/*
 * Tests /time through Commands.dispatch on a server with an overworld (dimension 0) and a nether
 * (dimension 1). The handler sends command feedback straight back to the sender. Console senders
 * add every message to out, and run clears out, dispatches one line and joins the messages with
 * '|'. Player is an admin Console holding a new overworld player, so commands without a dimension
 * target dimension 0.
 */
package net.minecraft.core.net.command;

import static net.minecraft.core.net.command.commands.TimeCommand.parseTime;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.entity.player.EntityPlayer;
import net.minecraft.core.world.Dimension;
import net.minecraft.core.world.World;
import net.minecraft.core.world.season.SeasonConfig;
import net.minecraft.core.world.season.SeasonManagerCycle;
import net.minecraft.core.world.season.Seasons;
import net.minecraft.server.GameServer;

class TimeCommandTest {
	World world = new World(Dimension.OVERWORLD), nether = new World(new Dimension(1, "dimension.nether"));
	CommandHandler handler = new ServerCommandHandler(new GameServer(world, nether)) {
		public void sendCommandFeedback(CommandSender sender, String message) {
			sender.sendMessage(message);
		}
	};
	List<String> out = new ArrayList<>();

	class Console implements CommandSender {
		final EntityPlayer player;
		final boolean admin;

		Console(EntityPlayer player, boolean admin) {
			this.player = player;
			this.admin = admin;
		}

		public EntityPlayer getPlayer() {
			return player;
		}

		public void sendMessage(String message) {
			out.add(message);
		}

		public boolean isAdmin() {
			return admin;
		}
	}

	class Player extends Console implements PlayerCommandSender {
		Player() {
			super(new EntityPlayer(world), true);
		}
	}

	String run(CommandSender sender, String line) {
		out.clear();
		Commands.dispatch(handler, sender, line);
		return String.join("|", out);
	}

	@Test
	void getSetAddThroughDispatch() {
		CommandSender op = new Player();
		int[] told = {0};
		// Counts listener notifications: only the set and the add change the time, so the count is
		// 2.
		world.listeners.add(() -> told[0]++);
		assertEquals("Set the time to 6000 in dimension 0", run(op, "/time set noon"));
		assertEquals("Set the time to 5000 in dimension 0", run(op, "/time add -1000"));
		assertEquals("The time in dimension 0 is 5000", run(op, "/time get"));
		assertEquals(2, told[0]);
		// An explicit dimension targets the nether and leaves the overworld at 5000.
		assertEquals("Set the time to 500 in dimension 1", run(op, "/time set 500 1"));
		assertEquals("The time in dimension 1 is 500", run(op, "/time get 1"));
		assertEquals(5000, world.getWorldTime());
		run(op, "/time add -100000");
		assertEquals("Set the time to 0 in dimension 0", run(op, "/time set noon"));
	}

	@Test
	void parseTimeForms() {
		world.setWorldTime(700000); // day 29 starts at 696000, the second year at 672000
		assertEquals(1234, parseTime("1234", world));
		// A day is 24000 ticks: "day3" is 3 × 24000 = 72000, and day 29 starts at 29 × 24000 =
		// 696000. "day" is 1000 into the current day, and an unreadable form falls back to the
		// start of the current day.
		assertEquals(72000, parseTime("day3", world));
		assertEquals(697000, parseTime("day", world));
		// Year start, plus 168000 for a 7-day spring, plus 2 days into summer, plus 6000 for noon.
		assertEquals(672000 + 168000 + 48000 + 6000, parseTime("summer2noon", world));
		assertEquals(696000, parseTime("xyz", world));
	}

	@Test
	void errors() {
		CommandSender op = new Player();
		// Season days count from 0, so a 7-day season accepts summer0 to summer6.
		assertEquals("Season Summer only has 7 days!", run(op, "/time set summer7"));
		// The nether gets a cycle with spring only, so summer is rejected there.
		nether.seasonManager = new SeasonManagerCycle(nether, new SeasonConfig().withSeason(Seasons.OVERWORLD_SPRING, 7));
		assertEquals("Invalid Season Summer for dimension Nether", run(op, "/time set summer 1"));
		String noWorld = "Must be used by a player, or a dimension must be defined.";
		assertEquals(noWorld, run(new Console(null, true), "/time get"));
		// Dimension 5 does not exist, so it fails like a missing player.
		assertEquals(noWorld, run(op, "/time get 5"));
		assertEquals("You must be an operator to use /time", run(new Console(null, false), "/time get 0"));
		String syntax = "/time get [dimension]|/time set <time> [dimension]|/time add <time> [dimension]";
		assertEquals(syntax, run(op, "/time"));
		assertEquals(syntax, run(op, "/time foo"));
		assertEquals("Unknown command: /foo", run(op, "/foo"));
		// Every command above failed, so the overworld time is still 0.
		assertEquals(0, world.getWorldTime());
	}
}
