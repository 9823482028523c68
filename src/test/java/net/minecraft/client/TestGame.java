package net.minecraft.client;

import java.awt.Robot;
import java.awt.event.InputEvent;
import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Assumptions;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;

/**
 * Test helper: the one shared Display (tests are skipped where LWJGL's natives can't load), a game
 * with a world in a fresh folder, and real pointer and key events through the X server.
 */
public final class TestGame {
	private static Robot robot;

	public static Minecraft start(boolean creative) throws Exception {
		Minecraft mc = create(Files.createTempDirectory("game").toFile());
		mc.startWorld(creative);
		return mc;
	}

	public static Minecraft create(File dir) throws Exception {
		Assumptions.assumeTrue(openDisplay(), "no display for LWJGL here");
		return new Minecraft(dir);
	}

	private static boolean openDisplay() {
		try {
			if (!Display.isCreated()) {
				Display.setDisplayMode(new DisplayMode(854, 480));
				Display.create();
				robot = new Robot();
			}
			return true;
		} catch (Throwable t) {
			return false;
		}
	}

	/**
	 * Moves the pointer to a point in GUI units of the game's window, then presses and releases
	 * the given mouse button (0 left, 1 right; -1 only moves), and takes the events into LWJGL's
	 * queue.
	 */
	public static void mouse(Minecraft mc, int guiX, int guiY, int button) {
		int scale = mc.resolution.scale;
		robot.mouseMove(Display.getX() + guiX * scale, Display.getY() + guiY * scale);
		if (button >= 0) {
			int mask = InputEvent.getMaskForButton(button + 1);
			robot.mousePress(mask);
			robot.mouseRelease(mask);
		}
		flush();
	}

	/**
	 * Presses and releases AWT key codes, holding the earlier ones while the last is typed.
	 */
	public static void keys(int... awtKeys) {
		for (int key : awtKeys) {
			robot.keyPress(key);
		}
		for (int i = awtKeys.length - 1; i >= 0; i--) {
			robot.keyRelease(awtKeys[i]);
		}
		flush();
	}

	private static void flush() {
		robot.waitForIdle();
		robot.delay(100);
		Display.processMessages();
	}
}
