// Stand-in for the host: item icon renderer (draws no icons; the overlay writes the stack size).
package net.minecraft.client.render;

import net.minecraft.core.item.ItemStack;

public class ItemRenderer {
	public void renderItemIntoGUI(FontRenderer fr, RenderEngine re, ItemStack stack, int x, int y, float alpha) {
	}

	/** The stack size, when more than one, at the bottom right of the 16 px square; dark, as panels are white. */
	public void renderItemOverlayIntoGUI(FontRenderer fr, RenderEngine re, ItemStack stack, int x, int y, float alpha) {
		if (stack != null && stack.stackSize > 1) {
			String size = String.valueOf(stack.stackSize);
			fr.drawString(size, x + 17 - fr.getStringWidth(size), y + 9, 0x404040);
		}
	}
}
