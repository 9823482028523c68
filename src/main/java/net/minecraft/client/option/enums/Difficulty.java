package net.minecraft.client.option.enums;

/**
 * Shown as options.difficulty.<lower-case name>.
 */
public enum Difficulty {
	PEACEFUL,
	EASY,
	NORMAL,
	HARD
}
