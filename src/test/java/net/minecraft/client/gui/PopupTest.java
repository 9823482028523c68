/*
 * Tests popups built with PopupBuilder. Stacked components report their outputs on close; Escape,
 * Enter, a click outside and picking from a list close with their codes; a popup with no codes
 * stays open. The close listener stores the code and results for the assertions, and events come
 * through TestGame and a recording font renderer.
 */
package net.minecraft.client.gui;

import static java.awt.event.KeyEvent.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Robot;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.TestGame;
import net.minecraft.client.gui.popup.GuiPopup;
import net.minecraft.client.gui.popup.PopupBuilder;
import net.minecraft.client.render.FontRenderer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.Display;

class PopupTest {
    private final GuiScreen parent = new GuiMainMenu();
    private final List<String> drawn = new ArrayList<>();
    private Minecraft mc;
    /**
     * Code from the last close, or null while the popup is open.
     */
    private Integer code;
    private Map<String, ?> results;

    // The components take the game when they are made, so it comes first.
    @BeforeEach
    void start() throws Exception {
        mc = TestGame.start(false);
        mc.fontRenderer = new FontRenderer() {
            @Override
            public void drawString(String s, int x, int y, int color) {
                // Records each string with its colour in hex, so a test can check which rows are
                // drawn and how.
                drawn.add(s + "@" + Integer.toHexString(color));
            }
        };
    }

    private GuiPopup show(PopupBuilder builder) {
        mc.displayGuiScreen(parent);
        // The listener gets the close code and a map of component names to outputs.
        GuiPopup popup = builder.withOnCloseListener((c, r) -> {
            code = c;
            results = r;
        }).build();
        mc.displayGuiScreen(popup);
        popup.drawScreen(0, 0, 0);
        popup.handleInput();
        // Cleared after the first draw and input, so only the test's own events count.
        code = null;
        return popup;
    }

    private void click(GuiPopup popup, int x, int y) {
        TestGame.mouse(mc, x, y, 0);
        popup.handleInput();
        popup.drawScreen(x, y, 0);
    }

    @Test
    void componentsStackAndReportTheirOutputs() throws Exception {
        String[] items = {"i0", "i1", "i2", "i3", "i4", "i5", "i6", "i7", "i8", "i9"};
        // Popup at (113, 29); components from y 37: label 9, field 20, button 20, list 82, group 20.
        GuiPopup popup = show(new PopupBuilder(parent, 200).withLabelLiteral("Pick")
                .withTextField("name", "ab").withButton("mode", "m", 0, "a", "b", "c")
                .withList("list", 82, items, null, 0, false)
                .withButtonGroup("choice", new String[] {"x", "y"}, new int[] {5, 6}));
        // y 60 is in the text field, which starts with ab and takes C to become abc.
        click(popup, 150, 60);
        TestGame.keys(VK_C);
        popup.handleInput();
        // y 84 is on the mode button, stepping it from a to b, index 1.
        click(popup, 150, 84);
        // The wheel scrolls the list to the end, so its top row is item 6.
        new Robot().mouseWheel(10);
        Display.processMessages();
        popup.drawScreen(200, 120, 0);
        click(popup, 150, 100);
        // After the scroll, item 6 is drawn with colour a0a0a0.
        assertTrue(drawn.contains("i6@a0a0a0"));
        // Dragging the scrollbar thumb to the top shows item 0 there again.
        popup.mouseClicked(300, 160, 0);
        popup.drawScreen(300, 40, 0);
        popup.mouseMovedOrButtonReleased(300, 40, 0);
        // With item 0 back at the top, a click at y 100 selects index 0.
        click(popup, 150, 100);
        assertNull(code);
        // (250, 194) is the group's second button, whose code 6 closes the popup.
        click(popup, 250, 194);
        assertEquals(6, code);
        // The results hold text, cycle index and list index; neither the label nor the button
        // group adds an entry.
        assertEquals(Map.of("name", "abc", "mode", 1, "list", 0), results);
        assertSame(parent, mc.currentScreen);
    }

    @Test
    void keysClickOutAndListCloseWithTheirCodes() throws Exception {
        int[] codes = {3, 4, 7};
        for (int i = 0; i < 3; i++) {
            GuiPopup popup = show(new PopupBuilder(parent, 100).withLabelLiteral("x").closeOnEsc(3).closeOnEnter(4).closeOnClickOut(7));
            if (i < 2) {
                TestGame.keys(i == 0 ? VK_ESCAPE : VK_ENTER);
            } else {
                // (5, 5) lies outside the popup.
                TestGame.mouse(mc, 5, 5, 0);
            }
            popup.handleInput();
            assertEquals(codes[i], code);
            assertSame(parent, mc.currentScreen);
        }
        // Popup at (163, 91); the list's rows from y 100. The wheel scrolls four rows to the end.
        GuiPopup popup = show(new PopupBuilder(parent, 100).withList("l", 42, new String[] {"a", "b", "c", "d"}, null, 0, true));
        new Robot().mouseWheel(10);
        Display.processMessages();
        popup.drawScreen(200, 120, 0);
        // After scrolling to the end the row at y 130 is d, index 3; a list made with true closes
        // on a pick with code 1.
        click(popup, 200, 130);
        assertEquals(1, code);
        assertEquals(Map.of("l", 3), results);
        assertSame(parent, mc.currentScreen);
    }

    @Test
    void withoutCodesKeysAndClickOutKeepItOpen() throws Exception {
        GuiPopup popup = show(new PopupBuilder(parent, 100).withLabelLiteral("x"));
        TestGame.keys(VK_ESCAPE);
        TestGame.keys(VK_ENTER);
        TestGame.mouse(mc, 5, 5, 0);
        // One handleInput takes all three events, and none of them closes the popup.
        popup.handleInput();
        assertNull(code);
        assertSame(popup, mc.currentScreen);
    }
}
