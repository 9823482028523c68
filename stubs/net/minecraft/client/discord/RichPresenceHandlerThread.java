// Stand-in for the host: the chat-presence thread (no network; it ends at once).
package net.minecraft.client.discord;

import net.minecraft.client.Minecraft;

public class RichPresenceHandlerThread extends Thread {
	public RichPresenceHandlerThread(Minecraft mc) {
	}
}
