/*
 * Receives feedback for a sender; each command's execute and syntax calls are given one.
 */
package net.minecraft.core.net.command;

public interface CommandHandler {
	void sendCommandFeedback(CommandSender sender, String message);
}
