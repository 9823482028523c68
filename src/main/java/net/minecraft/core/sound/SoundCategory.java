/*
 * Sound groups; each VolumeOption names one of these as its category.
 */
package net.minecraft.core.sound;

public enum SoundCategory {
	MASTER,
	GUI_SOUNDS,
	MUSIC,
	WORLD_SOUNDS,
	ENTITY_SOUNDS,
	CAVE_SOUNDS,
	WEATHER_SOUNDS
}
