// Stand-in for the host: the moments a block makes a sound.
package net.minecraft.core.enums;

public enum EnumBlockSoundEffectType {
	DIG, PLACE, STEP, BREAK
}
