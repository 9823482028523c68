/*
 * Integer option that also stores range, its count of allowed values; saved text is read back with
 * Integer.parseInt.
 */
package net.minecraft.client.option;

/**
 * An integer from 0 to range - 1.
 */
public class RangeOption extends Option<Integer> {

	public final int range;

	public RangeOption(GameSettings gameSettings, String name, int defaultValue, int range) {
		super(gameSettings, name, defaultValue);
		this.range = range;
	}

	@Override
	public void parse(String value) {
		this.value = Integer.parseInt(value);
	}
}
