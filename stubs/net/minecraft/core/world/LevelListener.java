// Stand-in for the host: told when a world changed as a whole.
package net.minecraft.core.world;

public interface LevelListener {
	void allChanged();
}
