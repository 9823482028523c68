// Stand-in for the host: the game server (its worlds), plus a small server-list ping responder.
package net.minecraft.server;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import net.minecraft.core.net.packet.Packet;
import net.minecraft.core.net.packet.Packet254PingHandshake;
import net.minecraft.core.net.packet.Packet255KickDisconnect;
import net.minecraft.core.world.World;

public class GameServer {
	private final World[] worlds;

	public GameServer(World... worlds) {
		this.worlds = worlds;
	}

	/** The world whose dimension has this id; null when there is none. */
	public World getDimensionWorld(int dimension) {
		for (World world : this.worlds) {
			if (world.dimension.id == dimension) {
				return world;
			}
		}
		return null;
	}

	/**
	 * Answers server-list pings on the port (0 picks a free one) from a daemon thread: each
	 * connection that sends a Packet254PingHandshake gets a Packet255KickDisconnect with
	 * "§1\0protocol\0version\0motd\0current\0max" and is closed. Listens on 127.0.0.1 only; the
	 * player counts are sent as given. Close the returned socket to stop.
	 */
	public static ServerSocket startPingServer(int port, int protocol, String version, String motd, String current, String max) throws IOException {
		ServerSocket serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		String reply = "§1\0" + protocol + "\0" + version + "\0" + motd + "\0" + current + "\0" + max;
		Thread thread = new Thread(() -> {
			while (!serverSocket.isClosed()) {
				try (Socket socket = serverSocket.accept()) {
					DataInputStream in = new DataInputStream(socket.getInputStream());
					DataOutputStream out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
					if (Packet.readPacket(in) instanceof Packet254PingHandshake) {
						Packet.writePacket(new Packet255KickDisconnect(reply), out);
						out.flush();
					}
				} catch (IOException ignored) {
				}
			}
		}, "Ping server " + serverSocket.getLocalPort());
		thread.setDaemon(true);
		thread.start();
		return serverSocket;
	}

	/** Arguments: port [protocol version motd current max]. */
	public static void main(String[] args) throws Exception {
		int port = Integer.parseInt(args[0]);
		int protocol = args.length > 1 ? Integer.parseInt(args[1]) : 28946;
		String version = args.length > 2 ? args[2] : "1.0";
		String motd = args.length > 3 ? args[3] : "A stand-in server";
		String current = args.length > 4 ? args[4] : "0";
		String max = args.length > 5 ? args[5] : "20";
		ServerSocket serverSocket = startPingServer(port, protocol, version, motd, current, max);
		System.out.println("Answering server-list pings on port " + serverSocket.getLocalPort());
		Thread.currentThread().join(); // serve until the process is stopped
	}
}
