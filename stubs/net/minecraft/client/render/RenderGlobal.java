// Stand-in for the host: the world renderer.
package net.minecraft.client.render;

public class RenderGlobal {
	public float damagePartialTime;

	public void loadRenderers() {
	}
}
