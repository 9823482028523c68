package net.minecraft.client.option.enums;

/**
 * Shown as options.renderDistance.<lower-case name>.
 */
public enum RenderDistance {
	TINY,
	SHORT,
	NORMAL,
	FAR
}
