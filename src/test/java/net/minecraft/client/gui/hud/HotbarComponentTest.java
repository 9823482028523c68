/*
 * Checks the movable hotbar HUD component: where it is drawn follows its Layout, immersive mode
 * hides it, and the layout round-trips through options.txt. HudComponents.INSTANCE is shared, so a
 * layout set in one test would persist into the next. restoreLayout puts back BOTTOM_CENTER with
 * zero offsets after each test, and is also called mid-test so a reload reads the value from the
 * file.
 */
package net.minecraft.client.gui.hud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.TestGame;
import net.minecraft.client.gui.GuiIngame;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class HotbarComponentTest {
	private final MovableHudComponent hotbar = HudComponents.INSTANCE.components.get(0);

	@AfterEach
	void restoreLayout() {
		hotbar.setLayout(new Layout(ComponentAnchor.BOTTOM_CENTER, 0, 0));
	}

	@Test
	void hotbarIsDrawnWhereItsLayoutPutsIt() throws Exception {
		Minecraft mc = TestGame.start(false);
		List<String> rects = new ArrayList<>();
		// Records only the top-left corner of each textured rectangle the HUD draws, in draw
		// order.
		mc.ingameGUI = new GuiIngame(mc) {
			@Override
			public void drawTexturedModalRect(int x, int y, int u, int v, int width, int height) {
				rects.add(x + "," + y);
			}
		};
		mc.thePlayer.inventory.currentItem = 4;
		mc.runFrame(1);
		// 427x240 GUI: the bar centred at the bottom, the row indicator left of it (row 3 for
		// offset 0), the frame on slot 4
		assertEquals(List.of("123,218", "118,218", "118,234", "202,217"), rects);
		rects.clear();
		hotbar.setLayout(new Layout(ComponentAnchor.TOP_LEFT, 10, 20));
		mc.runFrame(1);
		// With TOP_LEFT and offsets 10,20, the bar's first rectangle starts exactly at the
		// offsets.
		assertEquals("10,20", rects.get(0));
		rects.clear();
		mc.gameSettings.immersiveMode.toggle();
		mc.runFrame(1);
		// In immersive mode the frame draws no hotbar rectangles at all.
		assertEquals(List.of(), rects);
	}

	@Test
	void layoutIsSavedInOptionsAndReadBack() throws Exception {
		File dir = Files.createTempDirectory("game").toFile();
		Minecraft mc = TestGame.create(dir);
		hotbar.setLayout(new Layout(ComponentAnchor.TOP_RIGHT, -4, 7));
		mc.gameSettings.saveOptions();
		// The saved line holds the anchor name and both offsets, comma-separated.
		assertTrue(Files.readString(new File(dir, "options.txt").toPath()).contains("\nhudLayout:hotbar=TOP_RIGHT,-4,7\n"));
		// Resets the shared component so the next assertion can only pass if create reads the
		// layout back from the file.
		restoreLayout();
		TestGame.create(dir);
		assertEquals("TOP_RIGHT,-4,7", hotbar.getLayout().toSettingsString());
	}
}
