// Stand-in for the host: the server-list ping request.
package net.minecraft.core.net.packet;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class Packet254PingHandshake extends Packet {
	public int a;
	public int b;
	public String magic;
	public int protocol;
	public String host;
	public int port;

	public Packet254PingHandshake() {
	}

	public Packet254PingHandshake(int a, int b, String magic, int protocol, String host, int port) {
		this.a = a;
		this.b = b;
		this.magic = magic;
		this.protocol = protocol;
		this.host = host;
		this.port = port;
	}

	@Override
	public void readPacketData(DataInputStream in) throws IOException {
		this.a = in.readInt();
		this.b = in.readInt();
		this.magic = in.readUTF();
		this.protocol = in.readInt();
		this.host = in.readUTF();
		this.port = in.readInt();
	}

	@Override
	public void writePacketData(DataOutputStream out) throws IOException {
		out.writeInt(this.a);
		out.writeInt(this.b);
		out.writeUTF(this.magic);
		out.writeInt(this.protocol);
		out.writeUTF(this.host);
		out.writeInt(this.port);
	}
}
