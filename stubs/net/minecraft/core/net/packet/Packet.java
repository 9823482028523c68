// Stand-in for the host: the network packet base, with the registry from packet id to class.
package net.minecraft.core.net.packet;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.net.handler.NetHandler;

public abstract class Packet {
	private static final Map<Integer, Class<? extends Packet>> idToClass = new HashMap<>();
	private static final Map<Class<? extends Packet>, Integer> classToId = new HashMap<>();

	static {
		register(254, Packet254PingHandshake.class);
		register(255, Packet255KickDisconnect.class);
	}

	private static void register(int id, Class<? extends Packet> type) {
		idToClass.put(id, type);
		classToId.put(type, id);
	}

	/** The packet's name and the values of its fields. */
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder(getClass().getSimpleName());
		for (Field field : getClass().getFields()) {
			try {
				Object value = field.get(this);
				s.append(' ').append(field.getName()).append('=').append(value instanceof int[] ? Arrays.toString((int[]) value) : value);
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		return s.toString();
	}

	public int getPacketId() {
		return classToId.get(getClass());
	}

	public void readPacketData(DataInputStream in) throws IOException {
	}

	public void writePacketData(DataOutputStream out) throws IOException {
	}

	public void processPacket(NetHandler handler) {
	}

	/** Reads one packet (id byte, then its fields); null at the end of the stream. */
	public static Packet readPacket(DataInputStream in) throws IOException {
		int id = in.read();
		if (id < 0) {
			return null;
		}
		Packet packet;
		try {
			packet = idToClass.get(id).getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			throw new IOException("Unreadable packet id " + id);
		}
		packet.readPacketData(in);
		return packet;
	}

	public static void writePacket(Packet packet, DataOutputStream out) throws IOException {
		out.write(packet.getPacketId());
		packet.writePacketData(out);
	}
}
