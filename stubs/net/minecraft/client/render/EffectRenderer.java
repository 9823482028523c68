// Stand-in for the host: particle renderer.
package net.minecraft.client.render;

import net.minecraft.core.util.helper.Side;

public class EffectRenderer {
	public void addBlockHitEffects(int x, int y, int z, Side side) {
	}
}
