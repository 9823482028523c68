package net.minecraft.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import net.minecraft.client.gui.GuiGameOver;
import net.minecraft.client.gui.GuiInventoryCreative;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiPaintingPicker;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiSelectServer;
import net.minecraft.client.gui.guidebook.GuiGuidebook;
import net.minecraft.client.gui.popup.GuiPopup;

import org.junit.jupiter.api.Test;

class StartTest {
	@Test
	void eachStartScreenRunsThroughTheLoop() throws Exception {
		Minecraft mc = TestGame.start(true);
		Map<String, Class<?>> screens = Map.of("menu", GuiMainMenu.class, "servers", GuiSelectServer.class,
				"inventory", GuiInventoryCreative.class, "painting", GuiPaintingPicker.class,
				"gameover", GuiGameOver.class, "guidebook", GuiGuidebook.class);
		for (Map.Entry<String, Class<?>> entry : screens.entrySet()) {
			mc.displayGuiScreen(mc.createScreen(entry.getKey()));
			mc.runTick();
			mc.runFrame(0.5f);
			assertEquals(entry.getValue(), mc.currentScreen.getClass(), entry.getKey());
		}
		mc.displayGuiScreen(mc.createScreen("game"));
		mc.runTick();
		mc.runFrame(0.5f);
		assertNull(mc.currentScreen);
	}

	@Test
	void gameKeysPickTheSlotAndOpenTheInventory() throws Exception {
		Minecraft mc = TestGame.start(false);
		mc.keyPressed(4); // 3
		assertEquals(2, mc.thePlayer.inventory.currentItem);
		mc.keyPressed(18); // E
		assertEquals("GuiInventory", mc.currentScreen.getClass().getSimpleName());
	}

	@Test
	void anExceptionInTheLoopShowsTheErrorPopupAndShutdownEndsIt() throws Exception {
		Minecraft mc = TestGame.start(false);
		GuiScreen failing = new GuiScreen() {
			@Override
			public void tick() {
				mc.shutdownMinecraftApplet();
				throw new IllegalStateException("boom");
			}
		};
		mc.displayGuiScreen(failing);
		Thread.sleep(60);
		mc.run();
		assertTrue(mc.hasCrashed);
		assertTrue(mc.currentScreen instanceof GuiPopup);

		mc.gameSettings.disableCrashHandler.value = true;
		boolean thrown = false;
		try {
			mc.crashed(new IllegalStateException("again"));
		} catch (RuntimeException e) {
			thrown = true;
		}
		assertTrue(thrown);
		assertFalse(mc.currentScreen == failing);
	}
}
