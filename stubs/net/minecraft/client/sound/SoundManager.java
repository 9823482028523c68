// Stand-in for the host: the sound system (no audio device; it only keeps the last sound's name).
package net.minecraft.client.sound;

import net.minecraft.core.sound.SoundCategory;

public class SoundManager {
	public String lastSound;

	public void playSound(String name, SoundCategory category, float volume, float pitch) {
		lastSound = name;
	}

	public void playRandomMusicIfReady() {
	}
}
