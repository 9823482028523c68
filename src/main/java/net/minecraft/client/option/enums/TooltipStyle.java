package net.minecraft.client.option.enums;

/**
 * Item tooltip look; the first constant is the default. Shown as options.tooltipStyle.<lower-case name>.
 */
public enum TooltipStyle {
	MODERN,
	CLASSIC
}
