/*
 * Tests the error popups, clicking them with real mouse events through TestGame. A crash shows a
 * report over the current screen, and either button returns to that screen, the right one also
 * copying a plain-text stack trace to the system clipboard. After a fatal or startup error the
 * popup gives way to a blank screen with the trace on the clipboard, and a screen shown over the
 * popup closes it with neither effect.
 */
package net.minecraft.client.gui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;

import net.minecraft.client.Minecraft;
import net.minecraft.client.TestGame;

import org.junit.jupiter.api.Test;

class GuiExceptionTest {
    private final Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
    private Minecraft mc;

    // The report popups are 430 x 253 at scale 2: their buttons are at y 219, split at x 212.
    private void press(int x) {
        // A frame before the click shows the popup, and the frame after it is what hands the
        // queued click to the popup.
        mc.runFrame(0);
        // x 100 falls left of the split at 212 and x 300 right of it; y 229 is 10 below the
        // buttons' top.
        TestGame.mouse(mc, x, 229, 0);
        mc.runFrame(0);
    }

    private String copied() throws Exception {
        // Reads the clipboard as text; getData throws when it holds no string.
        return (String) clipboard.getData(DataFlavor.stringFlavor);
    }

    @Test
    void crashShowsTheReportOverTheScreen() throws Exception {
        mc = TestGame.start(false);
        GuiScreen menu = new GuiMainMenu();
        mc.displayGuiScreen(menu);
        mc.crashed(new IllegalStateException("boom"));
        assertTrue(mc.hasCrashed);
        press(100);
        assertSame(menu, mc.currentScreen);
        assertFalse(mc.hasCrashed);

        mc.crashed(new IllegalStateException("boom"));
        press(300);
        assertFalse(mc.hasCrashed);
        assertSame(menu, mc.currentScreen);
        // The copied trace keeps Java's own format, with four-space indented at lines.
        assertTrue(copied().contains("java.lang.IllegalStateException: boom\n    at "));
        // No section sign means formatting codes are left out of the copied text.
        assertFalse(copied().contains("\u00a7"));
    }

    @Test
    void fatalAndStartupErrorsShowOverABlankScreen() throws Exception {
        mc = TestGame.start(false);
        mc.displayGuiScreen(new GuiMainMenu());
        mc.crashed(new AssertionError("fatal"));
        press(100);
        assertTrue(copied().contains("java.lang.AssertionError: fatal"));
        assertInstanceOf(GuiBlank.class, mc.currentScreen);

        mc.displayGuiScreen(GuiException.createStartupError(new IllegalStateException("start"), mc));
        press(300);
        assertInstanceOf(GuiBlank.class, mc.currentScreen);
        assertTrue(copied().contains("java.lang.IllegalStateException: start"));
        mc.run(); // returns at once: the game has stopped
    }

    @Test
    void closingOtherwiseDoesNothing() throws Exception {
        mc = TestGame.start(false);
        mc.crashed(new IllegalStateException("boom"));
        // A known value, so the test can see that closing did not overwrite the clipboard.
        clipboard.setContents(new StringSelection("kept"), null);
        // A screen shown over the popup closes it with code -1.
        mc.displayGuiScreen(new GuiMainMenu());
        // The crash is still flagged, because close code -1 neither clears it nor copies the
        // trace.
        assertTrue(mc.hasCrashed);
        assertEquals("kept", copied());
    }
}
