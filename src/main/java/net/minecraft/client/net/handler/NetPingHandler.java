package net.minecraft.client.net.handler;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Arrays;

import net.minecraft.client.gui.GuiSelectServer;
import net.minecraft.core.net.NetworkManager;
import net.minecraft.core.net.ServerData;
import net.minecraft.core.net.handler.NetHandler;
import net.minecraft.core.net.packet.Packet;
import net.minecraft.core.net.packet.Packet255KickDisconnect;

public class NetPingHandler extends NetHandler {
	private boolean disconnected;
	private final GuiSelectServer gui;
	private final NetworkManager netManager;
	private final ServerData server;
	public static long startTime = 0;

	public NetPingHandler(GuiSelectServer gui, ServerData server) throws IOException {
		this.disconnected = false;
		this.gui = gui;
		this.server = server;
		Socket socket = new Socket(InetAddress.getByName(server.getHostName()), server.getPort());
		
		this.netManager = new NetworkManager(socket, "Ping", this, true);
	}

	public void processReadPackets() {
		if (!this.disconnected) {
			this.netManager.processReadPackets();
		}

		this.netManager.wakeThreads();
	}

	public void addToSendQueue(Packet packet) {
		if (!this.disconnected) {
			this.netManager.addToSendQueue(packet);
		}
	}

	public boolean isServerHandler() {
		return false;
	}

	public void handleKickDisconnect(Packet255KickDisconnect packet) {
		// Field 0 is the §1 marker; fields 1 to 5 are read as protocol, version, MOTD, current
		// players and max players. A missing field is null, so a missing number reads as -1.
		if(packet.reason.startsWith("§1")) { // a server list ping reply starts with §1, fields separated by \0
			String[] serverInfo = Arrays.copyOf(packet.reason.split("\0"), 6);
			
			server.isUp = true;
			server.protocolVersion = parseIntWithDefault(serverInfo[1], -1);
			server.version = serverInfo[2];
			server.motd = serverInfo[3];
			server.currentPlayers = parseIntWithDefault(serverInfo[4], -1);
			server.maxPlayers = parseIntWithDefault(serverInfo[5], -1);
			// Latency is measured from the shared static startTime, which ThreadPingServer.run sets
			// when it sends the handshake.
			server.latency = (System.currentTimeMillis() - startTime);
			gui.handleIncomingServerInfo(server);
			netManager.networkShutdown("disconnect.kicked", new Object[0]);
			// Set after shutdown so later reads and sends skip the manager; wakeThreads still runs
			// each tick.
			this.disconnected = true;
		}
	}
	
	/**
	 * Any failure, including null or non-numeric text, gives the default: " 12 " gives 12, "abc"
	 * gives -1.
	 */
	private int parseIntWithDefault(String text, int defaultValue) {
		try {
			return Integer.parseInt(text.trim());
		} catch (Exception exception) {
			return defaultValue;
		}
	}

	public void handleErrorMessage(String message, Object[] args) {
		if (!this.disconnected) {
			this.disconnected = true;
		}
	}
}
