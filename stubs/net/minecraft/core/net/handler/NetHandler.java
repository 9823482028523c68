// Stand-in for the host: the base of packet handlers; every handle method does nothing by default.
package net.minecraft.core.net.handler;

import net.minecraft.core.net.packet.Packet255KickDisconnect;

public abstract class NetHandler {
	/** Called once when the connection ends without a disconnect packet. */
	public void handleErrorMessage(String message, Object[] args) {
	}

	public void handleKickDisconnect(Packet255KickDisconnect packet) {
	}
}
