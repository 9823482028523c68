/*
 * Implements the operator-only /time command, which reads, sets or advances a world's time in
 * ticks. execute picks the target world and then dispatches on the subcommand. set runs its
 * argument through parseTime, which builds an absolute tick from a number, "day<n>", an optional
 * season name with a day number, and a day-time name, using the static name maps and the prefix
 * helpers below.
 */
package net.minecraft.core.net.command.commands;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.net.command.Command;
import net.minecraft.core.net.command.CommandError;
import net.minecraft.core.net.command.CommandHandler;
import net.minecraft.core.net.command.CommandSender;
import net.minecraft.core.net.command.PlayerCommandSender;
import net.minecraft.core.net.command.ServerCommandHandler;
import net.minecraft.core.world.LevelListener;
import net.minecraft.core.world.World;
import net.minecraft.core.world.season.Season;
import net.minecraft.core.world.season.SeasonManagerCycle;
import net.minecraft.core.world.season.Seasons;

public class TimeCommand extends Command {
	public TimeCommand() {
		super("time");
	}

	@Override
	public boolean execute(CommandHandler handler, CommandSender sender, String[] args) {
		if (args.length == 0) return false;

		// The player's world is the default, and a server dimension argument below replaces it, so
		// a non-player sender must give one.
		World world = null;
		if (sender instanceof PlayerCommandSender) {
			world = sender.getPlayer().world;
		}
		if (handler instanceof ServerCommandHandler) {
			ServerCommandHandler server = (ServerCommandHandler)handler;
			// The dimension index comes right after the subcommand for get, but after the time
			// value for set and add; Integer.parseInt throws NumberFormatException on a
			// non-numeric index.
			if (args[0].equalsIgnoreCase("get") && args.length > 1) {	// get
				world = server.minecraftServer.getDimensionWorld(Integer.parseInt(args[1]));
			}

			if ((args[0].equalsIgnoreCase("set") || args[0].equalsIgnoreCase("add")) && args.length > 2) {	// set or add
				world = server.minecraftServer.getDimensionWorld(Integer.parseInt(args[2]));
			}
		}

		if (world == null)
			throw new CommandError("Must be used by a player, or a dimension must be defined.");

		if (args[0].equalsIgnoreCase("get")) {
			sender.sendMessage("The time in dimension " + world.dimension.id + " is " + world.getWorldTime());
			return true;
		} else if (args[0].equalsIgnoreCase("set") && args.length > 1) {
			long time = parseTime(args[1], world);
			if (time < 0) time = 0;
			world.setWorldTime(time);

			handler.sendCommandFeedback(sender, "Set the time to " + time + " in dimension " + world.dimension.id);

			// Each registered level listener is told that the whole level changed after the time
			// jump.
			for (LevelListener listener : world.listeners) {
				listener.allChanged();
			}
			return true;
		} else if (args[0].equalsIgnoreCase("add") && args.length > 1) {
			// Unlike set, add takes only a raw number, and Long.parseLong accepts a minus sign, so
			// "add -1000" moves time back 1000 ticks.
			long time = Long.parseLong(args[1]);
			world.setWorldTime(world.getWorldTime() + time);

			handler.sendCommandFeedback(sender, "Set the time to " + world.getWorldTime() + " in dimension " + world.dimension.id);

			for (LevelListener listener : world.listeners) {
				listener.allChanged();
			}
			return true;
		}

		return false;
	}

	@Override
	public void sendCommandSyntax(CommandHandler handler, CommandSender sender) {
		sender.sendMessage("/time get [dimension]");
		sender.sendMessage("/time set <time> [dimension]");
		sender.sendMessage("/time add <time> [dimension]");
	}

	@Override
	public boolean opRequired(String[] args) {
		return true;
	}

	/**
	 * Tick offsets within a 24000-tick day; evening, dusk and sunset all map to 12000.
	 */
	public static Map<String, Integer> dayTimeStrings = new HashMap<>();
	/**
	 * No key in either map is a prefix of another, so HashMap iteration order does not change
	 * which entry getEntryStartsWithIgnoreCase returns.
	 */
	public static Map<String, Season> seasonStrings;
	static {
		dayTimeStrings.put("sunrise", 0);
		dayTimeStrings.put("day", 1000);
		dayTimeStrings.put("noon", 6000);
		dayTimeStrings.put("evening", 12000);
		dayTimeStrings.put("dusk", 12000);
		dayTimeStrings.put("sunset", 12000);
		dayTimeStrings.put("night", 15000);
		dayTimeStrings.put("midnight", 18000);

		seasonStrings = new HashMap<>();
		seasonStrings.put("spring", Seasons.OVERWORLD_SPRING);
		seasonStrings.put("summer", Seasons.OVERWORLD_SUMMER);
		seasonStrings.put("autumn", Seasons.OVERWORLD_FALL);
		seasonStrings.put("fall", Seasons.OVERWORLD_FALL);
		seasonStrings.put("winter", Seasons.OVERWORLD_WINTER);
	}

	public static long parseTime(String timeString, World world) {
		int dayLength = 24000;
		// Start of the current day: world time 50000 gives 2 * 24000 = 48000, and any names below
		// add their offsets to this.
		long time = (world.getWorldTime() / dayLength) * dayLength;

		if (isNumber(timeString)) {
			// A bare number is an absolute tick, not an offset from the current day.
			return Long.parseLong(timeString);
		}

		if (timeString.startsWith("day")) {
			// "day<n>" jumps to the start of day n; plain "day" falls through to the day time names
			String dayString = timeString.substring(3);
			if (isNumber(dayString)) {
				return Long.parseLong(dayString) * dayLength;
			}
		}

		if (world.seasonManager instanceof SeasonManagerCycle) {
			SeasonManagerCycle seasonManager = (SeasonManagerCycle)world.seasonManager;

			Map.Entry<String, Season> seasonEntry = getEntryStartsWithIgnoreCase(seasonStrings, timeString);
			if (seasonEntry != null) {
				timeString = timeString.substring(seasonEntry.getKey().length());

				int yearLength = 0;
				Integer seasonStart = null;
				List<Season> seasons = world.seasonManager.getSeasons();
				// Sums season lengths in the manager's order and records where the chosen season
				// starts; with four 7-day seasons and summer second, yearLength is 672000 and
				// seasonStart is 168000.
				for (Season season : seasons) {
					if (season == seasonEntry.getValue())
						seasonStart = yearLength;
					yearLength += seasonManager.getConfig().getSeasonLength(season) * dayLength;
				}

				if (seasonStart == null)
					throw new CommandError("Invalid Season " + seasonEntry.getValue().getTranslatedName() + " for dimension " + world.dimension.getTranslatedName());

				// Rounds down to the start of the current year, then moves to the season start:
				// 48000 becomes 0, then 168000.
				time = (time / yearLength) * yearLength;
				time += seasonStart;

				// Keeps only the leading digits, so "2noon" gives "2" and leaves "noon" for the
				// day-time lookup.
				String dayString = timeString.replaceFirst("\\D.*", "");
				if (isNumber(dayString)) {
					timeString = timeString.substring(dayString.length());
					int day = Integer.parseInt(dayString);

					int seasonDays = seasonManager.getConfig().getSeasonLength(seasonEntry.getValue());
					// Days count from 0, so a 7-day season accepts 0 to 6; "summer2" adds 2 *
					// 24000 and reaches 216000 in the example above.
					if (day >= seasonDays) {
						throw new CommandError("Season " + seasonEntry.getValue().getTranslatedName() + " only has " + seasonDays + " days!");
					}

					time += (long)day * dayLength;
				}
			}
		}

		Map.Entry<String, Integer> dayTimeEntry = getEntryStartsWithIgnoreCase(dayTimeStrings, timeString);
		if (dayTimeEntry != null) {
			timeString = timeString.substring(dayTimeEntry.getKey().length());
			// "noon" would turn 216000 into 222000; any text left after the matched name is not
			// read.
			time += dayTimeEntry.getValue();
		}

		return time;
	}

	public static boolean startsWithIgnoreCase(String text, String prefix) {
		if (text.length() < prefix.length()) return false;
		return text.substring(0, prefix.length()).equalsIgnoreCase(prefix);
	}

	public static boolean isNumber(String s) {
		// Only ASCII digits count, so a sign, an empty string or null gives false.
		if (s == null || s.length() < 1) return false;
		for (int i = 0; i < s.length(); i++) {
			if (!isNumber(s.charAt(i))) return false;
		}
		return true;
	}

	public static boolean isNumber(char c) {
		return c >= '0' && c <= '9';
	}

	/**
	 * Returns the first entry whose key is a case-insensitive prefix of str, or null when no key
	 * matches.
	 */
	public static <E> Map.Entry<String, E> getEntryStartsWithIgnoreCase(Map<String, E> map, String str) {
		for (Map.Entry<String, E> entry : map.entrySet()) {
			if (startsWithIgnoreCase(str, entry.getKey())) {
				return entry;
			}
		}
		return null;
	}
}
