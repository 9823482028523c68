// Stand-in for the host: the local player.
package net.minecraft.client.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Session;
import net.minecraft.core.entity.player.EntityPlayer;
import net.minecraft.core.world.World;

public class EntityPlayerSP extends EntityPlayer {
	public Minecraft mc;

	/**
	 * The session and dimension arguments are ignored here; the game's local player takes its name
	 * from the session and its dimension from the last argument.
	 */
	public EntityPlayerSP(Minecraft mc, World world, Session session, int dimension) {
		super(world);
		this.mc = mc;
	}

	@Override
	public void syncPlacementMode() {
		placementMode = mc.gameSettings.placementMode.value;
	}
}
