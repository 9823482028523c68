// Stand-in for the host: item icon renderer (renders nothing).
package net.minecraft.client.render;

import net.minecraft.core.item.ItemStack;

public class ItemRenderer {
	public void renderItemIntoGUI(FontRenderer fr, RenderEngine re, ItemStack stack, int x, int y, float alpha) {
	}

	public void renderItemOverlayIntoGUI(FontRenderer fr, RenderEngine re, ItemStack stack, int x, int y, float alpha) {
	}
}
