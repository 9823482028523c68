/*
 * Tests the game-over screen: it draws the player's score, Respawn closes it with health back at
 * 20, and Title screen unloads the world and opens the main menu, except when there is no session,
 * when the click leaves everything as it was.
 */
package net.minecraft.client.gui;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.TestGame;
import net.minecraft.client.render.FontRenderer;

import org.junit.jupiter.api.Test;

class GuiGameOverTest {
    // Buttons at x 113: Respawn at y 132, Title screen at y 156.
    private void click(Minecraft mc, int y) {
        TestGame.mouse(mc, 200, y, 0);
        mc.runFrame(0);
    }

    @Test
    void respawnOrTitleScreen() throws Exception {
        List<String> drawn = new ArrayList<>();
        Minecraft mc = TestGame.start(false);
        // Records each string instead of drawing it, so the score text can be checked.
        mc.fontRenderer = new FontRenderer() {
            @Override
            public void drawString(String s, int x, int y, int color) {
                drawn.add(s);
            }
        };
        mc.thePlayer.score = 7;
        mc.thePlayer.health = 0;
        mc.displayGuiScreen(mc.createScreen("gameover"));
        mc.runFrame(0);
        // The score follows a formatting code in the drawn string.
        assertTrue(drawn.contains("Score: \u00a7e7"));
        // y 140 falls inside the Respawn button at y 132.
        click(mc, 140);
        assertNull(mc.currentScreen);
        assertEquals(20, mc.thePlayer.health);

        mc.displayGuiScreen(new GuiGameOver());
        // y 165 falls inside the Title screen button at y 156.
        click(mc, 165);
        assertNull(mc.theWorld);
        assertInstanceOf(GuiMainMenu.class, mc.currentScreen);
    }

    @Test
    void titleScreenNeedsASession() throws Exception {
        Minecraft mc = TestGame.start(false);
        mc.session = null;
        mc.displayGuiScreen(new GuiGameOver());
        mc.runFrame(0);
        click(mc, 165);
        assertInstanceOf(GuiGameOver.class, mc.currentScreen);
        assertNotNull(mc.theWorld);
    }
}
