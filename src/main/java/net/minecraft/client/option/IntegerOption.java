/*
 * An int option; parse uses Integer.parseInt, which throws NumberFormatException on non-numeric or
 * out-of-range text.
 */
package net.minecraft.client.option;

public class IntegerOption extends Option<Integer> {

	public IntegerOption(GameSettings gameSettings, String name, int defaultValue) {
		super(gameSettings, name, defaultValue);
	}

	@Override
	public void parse(String value) {
		this.value = Integer.parseInt(value);
	}
}
