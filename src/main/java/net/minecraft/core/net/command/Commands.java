/*
 * Holds the registered commands and routes a typed line to the first one whose name matches,
 * ignoring case, after an operator check. A false result from execute leads to the command's
 * syntax, and a CommandError's message goes back to the sender.
 */
package net.minecraft.core.net.command;

import java.util.Arrays;
import java.util.List;

import net.minecraft.core.net.command.commands.TimeCommand;

public class Commands {
	public static final List<Command> commands = List.of(new TimeCommand());

	// Runs a typed line such as "/time set noon"; the leading slash is optional.
	public static void dispatch(CommandHandler handler, CommandSender sender, String line) {
		// Trim and a whitespace-run split turn "/time  set" into name time and args [set]; an
		// empty line still yields one empty word, so words[0] always exists.
		String[] words = line.trim().split("\\s+");
		String name = words[0].startsWith("/") ? words[0].substring(1) : words[0];
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		for (Command command : commands) {
			if (!command.getName().equalsIgnoreCase(name)) continue;
			// The check is given the args, so a command can require op for some forms only.
			if (command.opRequired(args) && !sender.isAdmin()) {
				sender.sendMessage("You must be an operator to use /" + command.getName());
				return;
			}
			try {
				if (!command.execute(handler, sender, args)) command.sendCommandSyntax(handler, sender);
			} catch (CommandError e) {
				sender.sendMessage(e.getMessage());
			}
			// Only the first matching command runs.
			return;
		}
		sender.sendMessage("Unknown command: /" + name);
	}
}
