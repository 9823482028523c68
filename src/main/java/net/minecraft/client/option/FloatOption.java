/*
 * A float option; parse uses Float.parseFloat, which throws NumberFormatException on unreadable
 * text.
 */
package net.minecraft.client.option;

public class FloatOption extends Option<Float> {

	public FloatOption(GameSettings gameSettings, String name, float defaultValue) {
		super(gameSettings, name, defaultValue);
	}

	@Override
	public void parse(String value) {
		this.value = Float.parseFloat(value);
	}
}
