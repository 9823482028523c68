/*
 * Pings one server off the main thread. run opens a connection through a new NetPingHandler,
 * stamps the shared start time and queues a handshake, then marks the thread done whether or not
 * that worked. Callers poll isDone and tickNetClientHandler, which pumps the handler's packets on
 * the caller's thread only after run has finished.
 */
package net.minecraft.client.net.thread;

import net.minecraft.client.gui.GuiSelectServer;
import net.minecraft.client.net.handler.NetPingHandler;
import net.minecraft.core.net.ServerData;
import net.minecraft.core.net.handler.NetHandler;
import net.minecraft.core.net.packet.Packet254PingHandshake;

public class ThreadPingServer extends Thread {
	private final GuiSelectServer gui;
	private final ServerData server;
	/**
	 * Volatile because run writes these on this thread while other threads read them.
	 */
	private volatile boolean done;
	private volatile NetPingHandler netHandler;

	public ThreadPingServer(GuiSelectServer gui, ServerData server) {
		this.done = false;
		this.netHandler = null;
		this.gui = gui;
		this.server = server;

		setName("ThreadPingServer - " + server.getHostName() + ":" + server.getPort());
	}

	public ServerData getServer() {
		return server;
	}

	public boolean isDone() {
		return done;
	}
	
	public void tickNetClientHandler() {
		// netHandler stays null if run failed before building the handler, so done alone does not
		// mean a handler exists.
		if ((this.netHandler != null) && isDone()) {
			this.netHandler.processReadPackets();
		}
	}

	public NetHandler getNetHandler() {
		return netHandler;
	}

	public void run() {
		String hostName = server.getHostName();
		int port = server.getPort();
		try {
			netHandler = new NetPingHandler(gui, server);
			NetPingHandler.startTime = System.currentTimeMillis();
			netHandler.addToSendQueue(new Packet254PingHandshake(1, 250, "BTAPingHost", 28946, hostName, port));
			return;
		} catch (Exception e) {
			return;
		}  finally {
			this.done = true;
		}
	}
}
