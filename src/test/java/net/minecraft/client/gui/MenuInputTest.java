/*
 * Tests how a screen takes input. Clicks reach the button under the pointer and report press and
 * release, a button listener takes the press in place of buttonPressed, and the release goes to
 * the pressed button wherever it happens. F11 toggles fullscreen, Backspace returns to the parent
 * and Escape closes to no screen, while disabled buttons and other mouse buttons are ignored.
 */
package net.minecraft.client.gui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.TestGame;

import org.junit.jupiter.api.Test;

class MenuInputTest {
    private final List<String> log = new ArrayList<>();
    private final GuiScreen parent = new GuiMainMenu();
    /**
     * Screen with two buttons that logs each press and release; button 2 also has a listener.
     */
    private final GuiScreen screen = new GuiScreen(parent) {
        @Override
        public void init() {
            add(new GuiButton(1, 10, 10, 100, 20, "a"));
            add(new GuiButton(2, 10, 40, 100, 20, "b")).listener = b -> log.add("listen" + b.id);
        }

        @Override
        protected void buttonPressed(GuiButton b) {
            log.add("press" + b.id);
        }

        @Override
        protected void buttonReleased(GuiButton b) {
            log.add("release" + b.id);
        }
    };

    private Minecraft show() throws Exception {
        Minecraft mc = TestGame.start(false);
        mc.displayGuiScreen(screen);
        // Moves the pointer away from both buttons and takes the move, so each test starts with no
        // pending events.
        TestGame.mouse(mc, 200, 200, -1);
        screen.handleInput();
        return mc;
    }

    @Test
    void clicksAndKeysReachTheScreen() throws Exception {
        Minecraft mc = show();
        // A move and a click in one frame: the click lands on the button under it.
        TestGame.mouse(mc, 50, 20, 0);
        screen.handleInput();
        assertEquals(List.of("press1", "release1"), log);
        // A handled press plays random.click.
        assertEquals("random.click", mc.sndManager.lastSound);
        TestGame.mouse(mc, 50, 50, 0);
        screen.handleInput();
        assertEquals(List.of("press1", "release1", "listen2", "release2"), log);
        // The release goes to the pressed button wherever it happens.
        log.clear();
        screen.mouseClicked(50, 20, 0);
        screen.mouseMovedOrButtonReleased(300, 200, 0);
        // Button 1 is released even though the pointer ended at (300, 200), well away from it.
        assertEquals(List.of("press1", "release1"), log);

        TestGame.keys(KeyEvent.VK_F11);
        screen.handleInput();
        assertTrue(mc.gameSettings.fullscreen.value);
        TestGame.keys(KeyEvent.VK_F11);
        screen.handleInput();
        assertFalse(mc.gameSettings.fullscreen.value);
        TestGame.keys(KeyEvent.VK_BACK_SPACE);
        screen.handleInput();
        // Backspace goes back to the screen given as parent.
        assertSame(parent, mc.currentScreen);
        mc.displayGuiScreen(screen);
        TestGame.keys(KeyEvent.VK_ESCAPE);
        screen.handleInput();
        assertNull(mc.currentScreen);
    }

    @Test
    void disabledButtonOrOtherMouseButtonIgnoresClicks() throws Exception {
        Minecraft mc = show();
        // With button 1 disabled, a left click on it and a right click on button 2 are taken in
        // one batch.
        screen.controlList.get(0).enabled = false;
        TestGame.mouse(mc, 50, 20, 0);
        TestGame.mouse(mc, 50, 50, 1);
        screen.handleInput();
        assertEquals(List.of(), log);
        // Ignored clicks play no sound.
        assertNull(mc.sndManager.lastSound);
    }
}
