// Stand-in for the host: the LWJGL 2 window.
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

	@Override
	public void updateWindowState() {
		try {
			if (Display.isCreated() && Display.isFullscreen() != mc.gameSettings.fullscreen.value) {
				Display.setFullscreen(mc.gameSettings.fullscreen.value);
			}
		} catch (LWJGLException e) {
			throw new RuntimeException(e);
		}
	}
}
