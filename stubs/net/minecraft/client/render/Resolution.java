// Stand-in for the host: window size and GUI scale.
package net.minecraft.client.render;

import net.minecraft.client.option.GameSettings;

public class Resolution {
	private final GameSettings settings;
	public int scale, width, height, scaledWidth, scaledHeight;

	public Resolution(GameSettings settings, int width, int height) {
		this.settings = settings;
		this.width = width;
		this.height = height;
		update();
	}

	/**
	 * The largest scale at which the GUI still has 320x240 units.
	 */
	public int getMaxScale() {
		return Math.max(1, Math.min(width / 320, height / 240));
	}

	public void update() {
		int option = settings == null ? 0 : settings.guiScale.value;
		scale = option == 0 ? getMaxScale() : Math.min(option, getMaxScale());
		scaledWidth = width / scale;
		scaledHeight = height / scale;
	}
}
