// Stand-in for the host: the local player while connected to a server.
package net.minecraft.client.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Session;
import net.minecraft.client.net.handler.NetClientHandler;
import net.minecraft.core.world.World;

public class EntityClientPlayerMP extends EntityPlayerSP {
	public EntityClientPlayerMP(Minecraft mc, World world, Session session, NetClientHandler netHandler) {
		super(mc, world, session, world.dimension.id);
	}
}
