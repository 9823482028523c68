// Stand-in for the host: the network layer, sending and reading packets over a socket.
package net.minecraft.core.net;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.core.net.handler.NetHandler;
import net.minecraft.core.net.packet.Packet;

public class NetworkManager {
	private final Socket socket;
	private final NetHandler handler;
	private final DataOutputStream out;
	private final Queue<Packet> readPackets = new ConcurrentLinkedQueue<>();
	private volatile boolean running = true;
	// Set by the reader thread when the stream ends or fails; reported once to the handler.
	private volatile String endReason;
	private boolean endReported;

	public NetworkManager(Socket socket, String name, NetHandler handler, boolean flag) throws IOException {
		this.socket = socket;
		this.handler = handler;
		this.out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
		DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
		Thread reader = new Thread(() -> {
			try {
				Packet packet;
				while ((packet = Packet.readPacket(in)) != null) {
					this.readPackets.add(packet);
				}
				this.endReason = "disconnect.endOfStream";
			} catch (IOException e) {
				this.endReason = "disconnect.genericReason";
			}
		}, name + " read thread");
		reader.setDaemon(true);
		reader.start();
	}

	/** Hands each packet read so far to the handler, on the caller's thread. */
	public void processReadPackets() {
		Packet packet;
		while (this.running && (packet = this.readPackets.poll()) != null) {
			packet.processPacket(this.handler);
		}
		if (this.running && this.endReason != null && this.readPackets.isEmpty() && !this.endReported) {
			this.endReported = true;
			this.handler.handleErrorMessage(this.endReason, new Object[0]);
		}
	}

	/**
	 * Does nothing here because this stub has no writer thread, unlike the game's manager, which
	 * interrupts its reader and writer threads.
	 */
	public void wakeThreads() {
	}

	/**
	 * Writes and flushes at once on the caller's thread, with no send queue, unlike the game,
	 * which queues packets for a writer thread; a failed write only records the end reason.
	 */
	public synchronized void addToSendQueue(Packet packet) {
		if (!this.running) {
			return;
		}
		try {
			Packet.writePacket(packet, this.out);
			this.out.flush();
		} catch (IOException e) {
			this.endReason = "disconnect.genericReason";
		}
	}

	public void networkShutdown(String reason, Object[] args) {
		this.running = false;
		try {
			this.socket.close();
		} catch (IOException ignored) {
		}
	}
}
