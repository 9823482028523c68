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
	 * One more than the largest scale at which the GUI still has 320x240 units: guiScale runs from
	 * 0 (auto, that largest scale) to getMaxScale() - 1.
	 */
	public int getMaxScale() {
		return Math.max(1, Math.min(width / 320, height / 240)) + 1;
	}

	public void update() {
		int option = settings.guiScale.value;
		int largest = getMaxScale() - 1;
		scale = option == 0 ? largest : Math.min(option, largest);
		scaledWidth = width / scale;
		scaledHeight = height / scale;
	}
}
