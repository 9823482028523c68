// Stand-in for the host: the LWJGL 2 window (854x480, or the desktop's mode in fullscreen).
package net.minecraft.client.render.window;

import net.minecraft.client.Minecraft;

import org.lwjgl.LWJGLException;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;

public class GameWindowLWJGL2 implements GameWindow {
	private final Minecraft mc;
	public DisplayMode defaultDisplayMode = Display.getDesktopDisplayMode();

	public GameWindowLWJGL2(Minecraft mc) {
		this.mc = mc;
	}

	@Override
	public void toggleFullscreen() {
		mc.gameSettings.fullscreen.toggle();
	}

	@Override
	public boolean isBorderlessFullscreenSupported() {
		return false;
	}

	/**
	 * Fullscreen takes the desktop's display mode, windowed goes back to 854x480; then the
	 * resolution takes the new size and the open screen is laid out again.
	 */
	@Override
	public void updateWindowState() {
		boolean fullscreen = mc.gameSettings.fullscreen.value;
		if (!Display.isCreated() || Display.isFullscreen() == fullscreen) {
			return;
		}
		try {
			if (fullscreen) {
				Display.setDisplayModeAndFullscreen(defaultDisplayMode);
			} else {
				Display.setFullscreen(false);
				Display.setDisplayMode(new DisplayMode(854, 480));
			}
		} catch (LWJGLException e) {
			throw new RuntimeException(e);
		}
		mc.resolution.width = Display.getWidth();
		mc.resolution.height = Display.getHeight();
		mc.resolution.update();
		if (mc.currentScreen != null) {
			mc.currentScreen.setWorldAndResolution(mc, mc.resolution.scaledWidth, mc.resolution.scaledHeight);
		}
	}
}
