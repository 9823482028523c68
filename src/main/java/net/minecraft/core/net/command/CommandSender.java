package net.minecraft.core.net.command;

import net.minecraft.core.entity.player.EntityPlayer;

public interface CommandSender {
	EntityPlayer getPlayer();

	void sendMessage(String message);

	// True for operators, who may run commands whose opRequired is true.
	boolean isAdmin();
}
