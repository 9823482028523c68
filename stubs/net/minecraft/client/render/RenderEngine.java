// Stand-in for the host: the texture manager (a stable id per path; no art is loaded).
package net.minecraft.client.render;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class RenderEngine {
	private final Map<String, Integer> textures = new HashMap<>();

	/**
	 * A texture of one white texel per path, so textured quads show as their flat colour.
	 */
	public int getTexture(String path) {
		return textures.computeIfAbsent(path, p -> {
			int id = GL11.glGenTextures();
			GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
			ByteBuffer white = BufferUtils.createByteBuffer(4).put(new byte[] {-1, -1, -1, -1});
			white.flip();
			GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, 1, 1, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, white);
			GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
			return id;
		});
	}

	public void bindTexture(int texture) {
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
	}

	public void updateDynamicTextures() {
	}

	public void refreshTexturesAndDisplayErrors() {
	}
}
