/*
 * Checks the guidebook cover's draw order by swapping the render engine and font renderer for
 * recorders that log into one list.
 */
package net.minecraft.client.gui.guidebook;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.TestGame;
import net.minecraft.client.render.FontRenderer;
import net.minecraft.client.render.RenderEngine;

import org.junit.jupiter.api.Test;

class CoverPageTest {
	@Test
	void versionTextIsDrawnOverItsShadowAfterTheCover() throws Exception {
		Minecraft mc = TestGame.create(Files.createTempDirectory("game").toFile());
		List<String> log = new ArrayList<>();
		// Both recorders append to the same list, so the assertion checks the order of texture
		// binding and text drawing, not just their presence.
		mc.renderEngine = new RenderEngine() {
			@Override
			public void bindTexture(int texture) {
				log.add("texture " + texture);
			}
		};
		mc.fontRenderer = new FontRenderer() {
			@Override
			public void drawString(String s, int x, int y, int color) {
				log.add(s + " " + x + "," + y + " " + Integer.toHexString(color));
			}
		};
		mc.displayGuiScreen(mc.createScreen("guidebook"));
		// One frame is drawn directly, with no game loop running.
		mc.currentScreen.drawScreen(0, 0, 1);
		// the 158x220 page centred in the 427x240 GUI; the text centred on x + 84, its shadow a
		// quarter as bright one pixel lower
		assertEquals(List.of("texture " + mc.renderEngine.getTexture("/gui/guidebook/cover.png"),
				"Nightly 2024-04-05 164,161 3f3f3f", "Nightly 2024-04-05 164,160 ffffff"), log);
	}
}
