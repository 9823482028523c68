package net.minecraft.client.option.enums;

/**
 * Size of the world render relative to the window; shown as options.renderScale.<lower-case name>.
 */
public enum RenderScale {
	SCALE_50,
	SCALE_75,
	SCALE_100,
	SCALE_150,
	SCALE_200
}
