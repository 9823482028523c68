// Stand-in for the host: the texture manager (a stable id per path; no art is loaded).
package net.minecraft.client.render;

import java.util.HashMap;
import java.util.Map;

import org.lwjgl.opengl.GL11;

public class RenderEngine {
	private final Map<String, Integer> textures = new HashMap<>();

	public int getTexture(String path) {
		return textures.computeIfAbsent(path, p -> textures.size() + 1);
	}

	public void bindTexture(int texture) {
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
	}

	public void updateDynamicTextures() {
	}

	public void refreshTexturesAndDisplayErrors() {
	}
}
