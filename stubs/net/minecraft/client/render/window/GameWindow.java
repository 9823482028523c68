// Stand-in for the host: the game window.
package net.minecraft.client.render.window;

public interface GameWindow {
	void toggleFullscreen();

	boolean isBorderlessFullscreenSupported();

	void updateWindowState();
}
