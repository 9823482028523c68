/*
 * Starts a creative game and checks that each named screen, once shown and run through one tick
 * and one frame, is still the expected class, and that the name game leaves no screen open.
 */
package net.minecraft.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Map;

import net.minecraft.client.gui.GuiGameOver;
import net.minecraft.client.gui.GuiInventoryCreative;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiPaintingPicker;
import net.minecraft.client.gui.GuiSelectServer;
import net.minecraft.client.gui.guidebook.GuiGuidebook;

import org.junit.jupiter.api.Test;

class StartTest {
	@Test
	void eachStartScreenRunsThroughTheLoop() throws Exception {
		Minecraft mc = TestGame.start(true);
		Map<String, Class<?>> screens = Map.of("menu", GuiMainMenu.class, "servers", GuiSelectServer.class,
				"inventory", GuiInventoryCreative.class, "painting", GuiPaintingPicker.class,
				"gameover", GuiGameOver.class, "guidebook", GuiGuidebook.class);
		// Map.of has no fixed order, so each screen must pass after whichever screen came before
		// it.
		for (Map.Entry<String, Class<?>> entry : screens.entrySet()) {
			// The map key is also the assertion message, so a failure names the screen.
			mc.displayGuiScreen(mc.createScreen(entry.getKey()));
			mc.runTick();
			mc.runFrame(0.5f);
			assertEquals(entry.getValue(), mc.currentScreen.getClass(), entry.getKey());
		}
		// game is kept out of the map because it ends with no screen rather than a screen class.
		mc.displayGuiScreen(mc.createScreen("game"));
		mc.runTick();
		mc.runFrame(0.5f);
		assertNull(mc.currentScreen);
	}
}
