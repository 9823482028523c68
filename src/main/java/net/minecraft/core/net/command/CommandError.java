/*
 * Unchecked error whose message Commands.dispatch sends back to the sender.
 */
package net.minecraft.core.net.command;

public class CommandError extends RuntimeException {
	public CommandError(String message) {
		super(message);
	}
}
