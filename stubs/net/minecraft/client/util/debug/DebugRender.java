// Stand-in for the host: debug renderer key handling (consumes no key).
package net.minecraft.client.util.debug;

public class DebugRender {
	public static boolean keyPressed(int key) {
		return false;
	}
}
