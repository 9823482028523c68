/*
 * Exercises GameSettings: saving and reloading one option of each value kind, skipping malformed
 * lines while loading, display labels for each option kind, and GUI scale wrapping with relayout
 * of the open screen. Each test builds a game on its own JUnit temporary directory, so options.txt
 * exists only if the test writes it.
 */
package net.minecraft.client.option;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.TestGame;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.option.enums.Difficulty;
import net.minecraft.client.option.enums.RenderScale;
import net.minecraft.client.render.window.GameWindow;
import net.minecraft.core.util.helper.Color;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GameSettingsTest {
	@TempDir
	File dir;

	@Test
	void everyKindOfValueSurvivesSaveAndReload() throws Exception {
		// Sets a boolean, float, integer, empty string, ARGB color, enum and mouse key binding, so
		// each is written and parsed back.
		GameSettings s = TestGame.create(dir).gameSettings;
		s.viewBobbing.value = false;
		s.FoV.value = 0.75f;
		s.thirdPersonView.value = 2;
		s.bloom.value = 2;
		s.skin.value = "";
		s.guiBackgroundColor.value = new Color().setARGB(0x80FF0000);
		s.difficulty.value = Difficulty.HARD;
		s.keyJump.bindMouse(3);
		s.saveOptions();
		List<String> lines = Files.readAllLines(new File(dir, "options.txt").toPath());
		// The file has n option lines (indices 0 to n-1), then one line per key binding, then a
		// single hudLayout line, for n + keys + 1 lines in all.
		int n = s.getAllOptions().length;
		// options in field order, then the key bindings, then the HUD layout
		assertEquals("windowWidth:854", lines.get(0));
		assertEquals("colorblindnessFix:NONE", lines.get(n - 1));
		assertEquals("key_key.attack:mouse.0", lines.get(n));
		assertEquals(n + s.keys.length + 1, lines.size());
		assertTrue(lines.get(n + s.keys.length).startsWith("hudLayout:"));

		// A second game on the same directory reads the file just written.
		s = TestGame.create(dir).gameSettings;
		assertFalse(s.viewBobbing.value);
		assertEquals(0.75f, s.FoV.value);
		assertEquals(2, s.thirdPersonView.value);
		assertEquals(2, s.bloom.value);
		assertEquals("", s.skin.value);
		assertEquals(0x80FF0000, s.guiBackgroundColor.value.getARGB());
		assertEquals(Difficulty.HARD, s.difficulty.value);
		assertEquals("mouse.3", s.keyJump.toOptionsString());
	}

	@Test
	void badLineIsSkippedAndLaterLinesLoad() throws Exception {
		// The first two lines are malformed and must be logged and skipped. The last two must
		// still load, so one bad line does not end the read.
		Files.writeString(new File(dir, "options.txt").toPath(), "fov:wide\nno colon\nBOBVIEW:false\nkey_key.jump:keyboard.99\n");
		PrintStream out = System.out;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// Captures the skip messages, and the finally block restores System.out even if create
		// throws.
		System.setOut(new PrintStream(log));
		GameSettings s;
		try {
			s = TestGame.create(dir).gameSettings;
		} finally {
			System.setOut(out);
		}
		assertTrue(log.toString().contains("Skipping bad option: fov:wide"));
		assertTrue(log.toString().contains("Skipping bad option: no colon"));
		// FoV keeps its default, the value displayed as "70°" below.
		assertEquals(0.40140846f, s.FoV.value);
		assertFalse(s.viewBobbing.value);
		assertEquals("keyboard.99", s.keyJump.toOptionsString());
	}

	@Test
	void displayStrings() throws Exception {
		Minecraft mc = TestGame.create(dir);
		GameSettings s = mc.gameSettings;
		Object[][] cases = {
			{s.mouseSensitivity, 0f, "Slowest"}, {s.mouseSensitivity, 1f, "Fastest"}, {s.mouseSensitivity, 0.25f, "50%"},
			{s.FoV, 0f, "Normal"}, {s.FoV, 1f, "Widest"}, {s.FoV, 0.40140846f, "70\u00b0"},
			{s.screenPadding, 0.3f, "30%"}, {s.gamma, 0.25f, "50%"},
			{s.autosaveTimer, 0.04f, "Off"}, {s.autosaveTimer, 1f, "120 seconds"},
			{s.fxaa, 0f, "Off"}, {s.musicVolume, 0.5f, "50%"},
			{s.guiScale, 0, "Auto"}, {s.guiScale, 3, "3x"},
			{s.limitFramerate, 2, "Power Saver"}, {s.animations, 1, "Procedural"},
			{s.fancyGraphics, 1, "Fancy"}, {s.fancyGraphics, 0, "Fast"},
			{s.bloom, 0, "Off"}, {s.bloom, 1, "Low"}, {s.bloom, 2, "High"},
			{s.vignette, true, "On"}, {s.vignette, false, "Off"},
			{s.renderScale, RenderScale.SCALE_50, "50%"}, {s.skin, "Alex", "Alex"},
			{s.borderlessFullscreen, true, "Unavailable"},
		};
		// The cases mix value types, so each option is cast unchecked, given a raw value, and then
		// its label is compared.
		for (Object[] c : cases) {
			@SuppressWarnings("unchecked")
			Option<Object> option = (Option<Object>) c[0];
			option.value = c[1];
			assertEquals(c[2], s.getDisplayString(option));
		}
		// custom FPS limit: clamped to the mode's ceiling, unlimited below 15
		s.limitFramerate.value = 1;
		s.customFpsLimit.value = 200;
		assertEquals("120", s.getDisplayString(s.customFpsLimit));
		s.customFpsLimit.value = 14;
		assertEquals("Unlimited", s.getDisplayString(s.customFpsLimit));
		assertEquals(0, s.customFpsLimit.value);
		// A window that reports borderless support turns the label from "Unavailable" to "On".
		mc.gameWindow = new GameWindow() {
			public void toggleFullscreen() {
			}

			public boolean isBorderlessFullscreenSupported() {
				return true;
			}

			public void updateWindowState() {
			}
		};
		assertEquals("On", s.getDisplayString(s.borderlessFullscreen));
		assertEquals("Jump", s.getKeyBindName(8));
	}

	@Test
	void guiScaleWrapsAndTheScreenIsLaidOutAgain() throws Exception {
		Minecraft mc = TestGame.create(dir);
		GuiScreen screen = new GuiScreen();
		mc.displayGuiScreen(screen);
		IntegerOption guiScale = mc.gameSettings.guiScale;
		// an 854x480 window fits scale 2 at most: 0 (auto) -> 1x -> 2x -> back to auto
		String[] labels = {"1x", "2x", "Auto"};
		int[] widths = {854, 427, 427};
		for (int i = 0; i < 3; i++) {
			// With an 854-wide window, scale 1 gives 854 and scale 2 gives 427. The third step
			// passes the maximum of 2 and wraps to auto, which picks 2, so the width stays 427.
			guiScale.set(guiScale.value + 1);
			assertEquals(labels[i], mc.gameSettings.getDisplayString(guiScale));
			assertEquals(widths[i], screen.width);
		}
		assertEquals(0, guiScale.value);
	}
}
