package net.minecraft.client.option.enums;

/**
 * Colour filter for colour-blind players; shown as options.colorblindnessFix.<lower-case name>.
 */
public enum Colorblindness {
	NONE,
	PROTANOPIA,
	DEUTERANOPIA,
	TRITANOPIA
}
