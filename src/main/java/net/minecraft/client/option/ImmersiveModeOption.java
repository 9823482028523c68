/*
 * A boolean option saved as immersiveMode, off by default; drawHotbar returns its inverse.
 */
package net.minecraft.client.option;

/**
 * On hides the hotbar.
 */
public class ImmersiveModeOption extends BooleanOption {

	public ImmersiveModeOption(GameSettings gameSettings) {
		super(gameSettings, "immersiveMode", false);
	}

	public boolean drawHotbar() {
		return !value;
	}
}
