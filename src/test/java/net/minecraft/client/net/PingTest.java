package net.minecraft.client.net;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ServerSocket;

import net.minecraft.client.gui.ServerListTest;
import net.minecraft.server.GameServer;

import org.junit.jupiter.api.Test;

class PingTest {
    static String row(String name, ServerSocket server, boolean showIp) {
        return name + "\t127.0.0.1:" + server.getLocalPort() + "\t" + showIp + "\n";
    }

    @Test
    void pingsFillTheRows() throws Exception {
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        ServerListTest.open(row("U", GameServer.startPingServer(0, 28946, "1.0", "Hi", "3", "20"), true)
                + row("O", GameServer.startPingServer(0, 27, "0.9", "Old", "1", "9"), false)
                + row("X", GameServer.startPingServer(0, 28946, "1.0", "Odd", "many", ""), false)
                + row("D", closed, true));
        Thread.sleep(200); // the replies are in: one tick takes them all
        String rows = ServerListTest.rows();
        // Latency counts from the handshake to that tick (under a second, not the clock's epoch; the
        // handshake time is shared by all pings, so a later one's may make it negative); the address
        // shows for U and D. X's reply ends before its empty player maximum.
        assertTrue(rows.matches("U\\|127\\.0\\.0\\.1:\\d+\\|-?\\d{1,3}ms\\|3/20\\|Hi\\|"
                + "O\\|Outdated\\|0\\.9\\|Old\\|X\\|[^|]*ms\\|-1/-1\\|Odd\\|"
                + "D\\|127\\.0\\.0\\.1:\\d+\\|Can't reach server\\|.*"), rows);
    }
}
