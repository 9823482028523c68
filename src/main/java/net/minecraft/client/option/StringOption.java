/*
 * String option whose saved text becomes the value unchanged.
 */
package net.minecraft.client.option;

public class StringOption extends Option<String> {

	public StringOption(GameSettings gameSettings, String name, String defaultValue) {
		super(gameSettings, name, defaultValue);
	}

	@Override
	public void parse(String value) {
		this.value = value;
	}
}
