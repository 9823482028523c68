/*
 * Base for command handlers that keep the running GameServer; how feedback is sent is left to
 * subclasses.
 */
package net.minecraft.core.net.command;

import net.minecraft.server.GameServer;

public abstract class ServerCommandHandler implements CommandHandler {
	public GameServer minecraftServer;

	public ServerCommandHandler(GameServer minecraftServer) {
		this.minecraftServer = minecraftServer;
	}
}
