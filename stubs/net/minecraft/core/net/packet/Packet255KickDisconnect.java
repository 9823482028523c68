// Stand-in for the host: the disconnect packet (also the server-list ping reply).
package net.minecraft.core.net.packet;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.core.net.handler.NetHandler;

public class Packet255KickDisconnect extends Packet {
	public String reason;

	public Packet255KickDisconnect() {
	}

	public Packet255KickDisconnect(String reason) {
		this.reason = reason;
	}

	@Override
	public void readPacketData(DataInputStream in) throws IOException {
		this.reason = in.readUTF();
	}

	@Override
	public void writePacketData(DataOutputStream out) throws IOException {
		out.writeUTF(this.reason);
	}

	@Override
	public void processPacket(NetHandler handler) {
		handler.handleKickDisconnect(this);
	}
}
