// Stand-in for the host: access to the running game's folder.
package net.minecraft.core;

import java.io.File;

public interface GameAccessor {
	File getMinecraftDir();
}
