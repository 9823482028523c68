/*
 * A Color-valued option kept as an ARGB int when saved.
 */
package net.minecraft.client.option;

import net.minecraft.core.util.helper.Color;

/**
 * Saved as ARGB hex, e.g. c0101010.
 */
public class ColorOption extends Option<Color> {

	public ColorOption(GameSettings gameSettings, String name, Color defaultValue) {
		super(gameSettings, name, defaultValue);
	}

	@Override
	public void parse(String value) {
		// parseUnsignedInt accepts all eight digits, so a value whose top bit is set, such as
		// alpha c0, reads back without overflow.
		this.value = new Color().setARGB(Integer.parseUnsignedInt(value, 16));
	}

	@Override
	public String getValueString() {
		// Leading zeros are dropped, which parse reads back to the same value.
		return Integer.toHexString(value.getARGB());
	}
}
