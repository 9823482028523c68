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

	/**
	 * Steps to the next value, wrapping from range - 1 back to 0.
	 */
	public void next() {
		set((value + 1) % range);
	}

	@Override
	public void parse(String value) {
		this.value = Integer.parseInt(value);
	}
}
