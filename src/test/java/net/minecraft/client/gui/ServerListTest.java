/*
 * Drives the server list screen in a started test game. open writes servers.dat, replaces the font
 * renderer with one that records drawn text into drawn, and shows a new GuiSelectServer. rows
 * ticks and redraws until expected text appears. pressList makes real mouse presses with
 * java.awt.Robot, while click, push and type queue events through TestGame and let the current
 * screen handle them. Every helper reads the static mc, dat and s that open sets, so each test
 * calls open first, and PingTest reuses open and rows the same way.
 */
package net.minecraft.client.gui;

import static java.awt.event.KeyEvent.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Robot;
import java.awt.event.InputEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.TestGame;
import net.minecraft.client.gui.popup.GuiPopup;
import net.minecraft.client.render.FontRenderer;
import net.minecraft.core.Global;
import net.minecraft.server.GameServer;

import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.Display;

public class ServerListTest {
    /**
     * Shared by every test and cleared by rows before each redraw, so it holds only the latest
     * frame's text when rows returns.
     */
    static final StringBuilder drawn = new StringBuilder();
    static Minecraft mc;
    static Path dat;
    static GuiSelectServer s;

    /** Shows the server list of a new game whose servers.dat holds these lines (null: no file). */
    public static GuiSelectServer open(String servers) throws Exception {
        mc = TestGame.start(false);
        dat = Global.accessor.getMinecraftDir().toPath().resolve("servers.dat");
        if (servers != null) {
            Files.writeString(dat, servers);
        }
        // Every string the screen draws is appended with a '|' separator, which is the text that
        // rows returns and the tests match against.
        mc.fontRenderer = new FontRenderer() {
            String last;

            @Override
            public void drawString(String text, int x, int y, int color) {
                if (!text.equals(last)) { // the shadow is drawn first with the same text
                    drawn.append(last = text).append('|');
                }
            }
        };
        mc.displayGuiScreen(new GuiSelectServer(new GuiScreen()));
        Thread.sleep(250); // a press this soon counts as a double-click's second half
        // Relies on displayGuiScreen having installed the new screen before it returns.
        return s = (GuiSelectServer) mc.currentScreen;
    }

    /** Ticks and draws the list until its text holds all of `until` (at most 5 s); returns the text. */
    public static String rows(String... until) throws Exception {
        // Polls every 20 ms. With no arguments, allMatch on an empty stream is true, so rows()
        // returns after a single tick and draw. On timeout it still returns the last frame, so a
        // failed assertion shows what was drawn.
        for (long end = System.currentTimeMillis() + 5000; ; Thread.sleep(20)) {
            drawn.setLength(0);
            s.tick();
            s.drawScreen(0, 0, 0);
            if (Stream.of(until).allMatch(t -> drawn.indexOf(t) >= 0) || System.currentTimeMillis() > end) {
                return drawn.toString();
            }
        }
    }

    /** Real presses of the left button at a height in the list, each seen by the list's render. */
    static void pressList(int y, int presses) throws Exception {
        // Places the mouse at the list's horizontal centre and the given height before the
        // presses.
        TestGame.mouse(mc, s.width / 2, y, -1);
        Robot robot = new Robot();
        // Even steps press and odd steps release, so presses = 2 gives press, release, press,
        // release, which is a double-click. After each step it waits 30 ms, pumps window messages
        // and redraws, because the list reads the mouse during its render.
        for (int i = 0; i < 2 * presses; i++) {
            if (i % 2 == 0) {
                robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
            } else {
                robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
            }
            robot.delay(30);
            Display.processMessages();
            s.drawScreen(s.width / 2, y, 0);
        }
    }

    /** A real click on the current screen, drawn first as a frame does (popups place parts there). */
    static void click(int x, int y) {
        mc.currentScreen.drawScreen(x, y, 0);
        TestGame.mouse(mc, x, y, 0);
        // The event is handled in this call, so any screen change is visible as soon as click
        // returns.
        mc.currentScreen.handleInput();
    }

    static void push(GuiButton b) {
        // Aims 2 px inside the button's top-left corner, which lands inside any button.
        click(b.xPosition + 2, b.yPosition + 2);
    }

    static void type(int... keys) {
        for (int key : keys) {
            // Keys are queued and handled one at a time, so a text field receives them in order.
            TestGame.keys(key);
            mc.currentScreen.handleInput();
        }
    }

    @Test
    void rowClickSelectsAndClickBelowDeselects() throws Exception {
        // One row: a press at height 50 hits it and enables the three row buttons, and a press at
        // 90 falls below the only row and clears the selection.
        open("A\t127.0.0.1:1\ttrue\n");
        pressList(50, 1);
        assertTrue(s.buttonConnect.enabled && s.buttonEdit.enabled && s.buttonDelete.enabled);
        pressList(90, 1);
        assertFalse(s.buttonConnect.enabled || s.buttonEdit.enabled || s.buttonDelete.enabled);
    }

    @Test
    void joinAndDoubleClickOpenConnecting() throws Exception {
        // Pass 0 double-clicks the second row (height 80), and pass 1 selects it with one press
        // and then pushes Join. Both must open GuiConnecting for B's address, not A's.
        for (int byButton = 0; byButton < 2; byButton++) {
            open("A\t0:1\ttrue\nB\t127.0.0.1:7\ttrue\n");
            pressList(80, 2 - byButton);
            if (byButton == 1) {
                push(s.buttonConnect);
            }
            GuiConnecting c = (GuiConnecting) mc.currentScreen;
            assertEquals("127.0.0.1:7", c.host + ":" + c.port);
        }
    }

    @Test
    void directConnectOpensConnectingForTypedAddress() throws Exception {
        open(null);
        push(s.buttonDirectConnect);
        type(VK_0);
        // Shift with semicolon types the colon, giving "0:9".
        TestGame.keys(VK_SHIFT, VK_SEMICOLON);
        type(VK_9);
        push(mc.currentScreen.controlList.get(0));
        GuiConnecting c = (GuiConnecting) mc.currentScreen;
        assertEquals("0:9", c.host + ":" + c.port);
    }

    @Test
    void addServerWritesFileFromEmptyList() throws Exception {
        open(null);
        assertTrue(rows().startsWith("Select Server|"));
        push(s.buttonAdd);
        type(VK_N);
        // Moves focus from the name field to the address field.
        click(s.width / 2, s.height / 4 + 50); // the address field
        type(VK_0);
        push(mc.currentScreen.controlList.get(0));
        assertSame(s, mc.currentScreen);
        // The name is stored as the lowercase "n" typed without Shift, and the address "0" is kept
        // without a port. Each row is name, address and show-IP flag, tab-separated and ending in
        // a newline.
        assertEquals("n\t0\ttrue\n", Files.readString(dat));
        assertTrue(rows().startsWith("n|"));
    }

    @Test
    void editPopupDoneWritesChanges() throws Exception {
        open("A\t0:1\ttrue\n");
        pressList(50, 1);
        push(s.buttonEdit);
        // The popup is 140 x 147 around the centre: name field at +34, show IP at +95, Done at +119.
        int x = s.width / 2 - 60, y = s.height / 2 - 73;
        // Each click lands 4 px below the part's top. The B key appends "b" to "A", and the
        // show-IP click flips true to false, which gives "Ab" and false in the file.
        click(x, y + 38);
        type(VK_B);
        click(x, y + 99);
        click(x, y + 123);
        assertSame(s, mc.currentScreen);
        assertEquals("Ab\t0:1\tfalse\n", Files.readString(dat));
    }

    @Test
    void deleteAsksThenRemoves() throws Exception {
        open("A\t0:1\ttrue\nB\t0:2\ttrue\n");
        // Height 80 selects the second row, B, so only A must remain.
        pressList(80, 1);
        push(s.buttonDelete);
        assertTrue(mc.currentScreen instanceof GuiPopup);
        click(s.width / 2 - 110, s.height / 2 + 20); // Delete, at +60 in the 250 x 88 popup
        assertSame(s, mc.currentScreen);
        assertEquals("A\t0:1\ttrue\n", Files.readString(dat));
    }

    @Test
    void refreshRereadsAndPingsCancelReturns() throws Exception {
        int port = GameServer.startPingServer(0, 28946, "1.0", "M", "2", "5").getLocalPort();
        open("A\t0:1\ttrue\n");
        // The file is rewritten after the screen opened, so row C appearing proves Refresh
        // re-reads it. C hides its address, so the expected text is name, latency, players and
        // message.
        Files.writeString(dat, "C\t127.0.0.1:" + port + "\tfalse\n");
        push(s.buttonRefresh);
        String rows = rows("2/5");
        assertTrue(rows.matches("C\\|\\d+ms\\|2/5\\|M\\|.*"), rows);
        GuiScreen parent = s.getParentScreen();
        push(s.buttonCancel);
        assertSame(parent, mc.currentScreen);
    }
}
