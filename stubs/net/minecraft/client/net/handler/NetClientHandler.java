// Stand-in for the host: the client's connection to a game server; it keeps and prints what would be sent.
package net.minecraft.client.net.handler;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.net.handler.NetHandler;
import net.minecraft.core.net.packet.Packet;

public class NetClientHandler extends NetHandler {
	/** Every packet passed to addToSendQueue, in order. */
	public final List<Packet> sentPackets = new ArrayList<>();

	public void addToSendQueue(Packet packet) {
		this.sentPackets.add(packet);
		System.out.println(packet);
	}
}
