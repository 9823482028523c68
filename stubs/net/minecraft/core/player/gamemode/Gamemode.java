// Stand-in for the host: survival and creative rules.
package net.minecraft.core.player.gamemode;

public class Gamemode {
	public static final Gamemode survival = new Gamemode(true, 4.0f, 3.0f);
	/** Breaks blocks at once, reaches further. */
	public static final Gamemode creative = new Gamemode(false, 5.0f, 4.0f);

	private final boolean breakingAnim;
	private final float blockReach, entityReach;

	private Gamemode(boolean breakingAnim, float blockReach, float entityReach) {
		this.breakingAnim = breakingAnim;
		this.blockReach = blockReach;
		this.entityReach = entityReach;
	}

	public boolean doBlockBreakingAnim() {
		return breakingAnim;
	}

	public float getBlockReachDistance() {
		return blockReach;
	}

	public float getEntityReachDistance() {
		return entityReach;
	}
}
