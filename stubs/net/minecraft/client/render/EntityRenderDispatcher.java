// Stand-in for the host: entity renderer (renders nothing).
package net.minecraft.client.render;

import net.minecraft.core.entity.Entity;

public class EntityRenderDispatcher {
	public static EntityRenderDispatcher instance = new EntityRenderDispatcher();
	public float viewLerpYaw;

	public void renderEntityWithPosYaw(Entity entity, double x, double y, double z, float yaw, float partialTick) {
	}
}
