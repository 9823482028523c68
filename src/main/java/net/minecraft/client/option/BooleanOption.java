/*
 * A true/false option; toggle goes through set so the change is reported, while parse only stores
 * the value.
 */
package net.minecraft.client.option;

public class BooleanOption extends Option<Boolean> {

	public BooleanOption(GameSettings gameSettings, String name, boolean defaultValue) {
		super(gameSettings, name, defaultValue);
	}

	public void toggle() {
		set(!value);
	}

	@Override
	public void parse(String value) {
		this.value = Boolean.parseBoolean(value);
	}
}
