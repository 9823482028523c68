/*
 * Fixed set of four sound names for a block, chosen by effect type.
 */
package net.minecraft.core.sound;

import net.minecraft.core.enums.EnumBlockSoundEffectType;

/**
 * The sound names a block plays, one for each kind of effect.
 */
public class BlockSound {
	private final String digSound;
	private final String placeSound;
	private final String stepSound;
	private final String breakSound;

	public BlockSound(String digSound, String placeSound, String stepSound, String breakSound) {
		this.digSound = digSound;
		this.placeSound = placeSound;
		this.stepSound = stepSound;
		this.breakSound = breakSound;
	}

	public String getSoundName(EnumBlockSoundEffectType type) {
		// A switch expression must cover every constant, so a new effect type will not compile
		// until it gets a case here.
		return switch (type) {
			case DIG -> digSound;
			case PLACE -> placeSound;
			case STEP -> stepSound;
			case BREAK -> breakSound;
		};
	}
}
