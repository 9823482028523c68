/*
 * Draws the in-game hotbar as a movable HUD element: the slot bar, a narrow left column marking
 * one of four row positions, the nine items of the current row and a frame around the held slot.
 * While the shared hotbarSwapAnimationProgress is non-zero, render decays it toward zero each
 * frame and slides the previous or next row out as the current row slides in, clipped to the bar.
 * renderPreview draws the same layout with fixed items.
 */
package net.minecraft.client.gui.hud;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.render.Lighting;
import net.minecraft.client.render.Scissor;
import net.minecraft.core.block.Block;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.player.inventory.InventoryPlayer;

import org.lwjgl.opengl.GL11;

import static org.lwjgl.opengl.GL11.GL_BLEND;
import static org.lwjgl.opengl.GL11.GL_DEPTH_TEST;
import static org.lwjgl.opengl.GL11.GL_TEXTURE_2D;
import static org.lwjgl.opengl.GL12.GL_RESCALE_NORMAL;

public class HotbarComponent extends MovableHudComponent {

	/**
	 * One stack per hotbar slot; renderPreview indexes it 0 to 8, so it must keep nine entries.
	 */
	private static final ItemStack[] PREVIEW_ITEMS = {
		new ItemStack(Block.stone),
		new ItemStack(Block.cobbleStone),
		new ItemStack(Block.brickClay),
		new ItemStack(Block.dirt),
		new ItemStack(Block.planksOak),
		new ItemStack(Block.logOak),
		new ItemStack(Block.leavesOak),
		new ItemStack(Block.glass),
		new ItemStack(Block.slabStonePolished)
	};

	public HotbarComponent(String id, Layout layout) {
		// Width 187 is the 182-pixel bar plus the 5-pixel row-indicator column drawn to its left.
		super(id, 182 + 5, 22, layout);
	}

	// slightly offset for left and center anchors
	@Override
	public int getAnchorX(ComponentAnchor anchor) {
		int xAnchor = super.getAnchorX(anchor);

		if (anchor.xPosition == 0f) {
			xAnchor += 5;
		} else if (anchor.xPosition == 0.5f) {
			xAnchor += 2;
		}

		return xAnchor;
	}

	// don't display when immersive mode says no
	@Override
	public boolean isVisible(Minecraft minecraft) {
		return minecraft.gameSettings.immersiveMode.drawHotbar();
	}

	@Override
	public void render(Minecraft minecraft, GuiIngame guiIngame, int scaledWidth, int scaledHeight, float tickDelta) {
		int x = getLayout().getComponentX(minecraft, this, scaledWidth);
		int y = getLayout().getComponentY(minecraft, this, scaledHeight);

		InventoryPlayer inventoryPlayer = minecraft.thePlayer.inventory;

		GL11.glColor4f(1f, 1f, 1f, 1f);
		GL11.glBindTexture(GL_TEXTURE_2D, minecraft.renderEngine.getTexture("/gui/gui.png"));

		guiIngame.drawTexturedModalRect(x + 5, y, 0, 0, 182, 22);
		// Maps hotbarOffset to an indicator row: 0 gives (27 % 36) / 9 = 3, 9 gives 0, 18 gives 1
		// and 27 gives 2; each row moves the 5-pixel marker and its texture cell down 5 pixels.
		int selectedHotbar = ((inventoryPlayer.hotbarOffset + 27) % 36) / 9;
		guiIngame.drawTexturedModalRect(x, y, 24, 22, 6, 22);
		guiIngame.drawTexturedModalRect(x, y + 1 + (selectedHotbar * 5), 30, 23 + (selectedHotbar * 5), 6, 5);
		GL11.glEnable(GL_DEPTH_TEST);
		GL11.glDisable(GL_BLEND);
		GL11.glEnable(GL_RESCALE_NORMAL);
		Lighting.enableInventoryLight();

		// These are the rows before and after the current one, wrapping within 36 slots: for
		// hotbarOffset 0, last starts at 27 and next at 9.
		int lastHotbarStart = (minecraft.thePlayer.inventory.hotbarOffset + 27) % 36;
		int nextHotbarStart = (minecraft.thePlayer.inventory.hotbarOffset + 9) % 36;

		// animate opening and closing of the hotbar view
		if (minecraft.hotbarSwapAnimationProgress != 0f) {

			// enable scissor box, so only items within this view are displayed
			Scissor.enable(x + 8, y + 3, 176, 16);

			// scrolling down
			if (minecraft.hotbarSwapAnimationProgress > 0f) {
				// Equivalent to progress *= 1 - tickDelta / 8, so it shrinks geometrically; from 1
				// with tickDelta 1 it becomes 0.875. It is snapped to 0 below 0.05 because it
				// would never reach zero exactly.
				minecraft.hotbarSwapAnimationProgress -= (tickDelta * minecraft.hotbarSwapAnimationProgress * 2f) / 16f;

				for (int itemIndex = 0; itemIndex < 9; itemIndex++) {

					int itemX = x + 8 + itemIndex * 20;
					// The outgoing row sits 22 pixels above the current one, so at progress 1 it
					// fills the bar and the current row starts a full slot height below.
					int itemY = y + 3 - 22 + (int) (22f * minecraft.hotbarSwapAnimationProgress);

					renderInventorySlot(minecraft, itemIndex + lastHotbarStart, itemX, itemY, tickDelta);
				}

				if (minecraft.hotbarSwapAnimationProgress < 0.05f) {
					minecraft.hotbarSwapAnimationProgress = 0f;
				}

				// scrolling up
			} else {
				// Same decay toward zero from the negative side; the outgoing row here sits 22
				// pixels below the current one.
				minecraft.hotbarSwapAnimationProgress += (tickDelta * -minecraft.hotbarSwapAnimationProgress * 2f) / 16f;

				for (int itemIndex = 0; itemIndex < 9; itemIndex++) {

					int itemX = x + 8 + itemIndex * 20;
					int itemY = y + 3 + 22 + (int) (22f * minecraft.hotbarSwapAnimationProgress);

					renderInventorySlot(minecraft, itemIndex + nextHotbarStart, itemX, itemY, tickDelta);
				}

				if (minecraft.hotbarSwapAnimationProgress > -0.05f) {
					minecraft.hotbarSwapAnimationProgress = 0f;
				}
			}
		}

		GL11.glColor4f(1f, 1f, 1f, 1f);
		for (int itemIndex = 0; itemIndex < 9; itemIndex++) {

			int itemX = x + 8 + itemIndex * 20;
			// With progress 0 this is the resting position; while animating, the same offset that
			// moves the outgoing row moves this one.
			int itemY = y + 3 + (int) (22f * minecraft.hotbarSwapAnimationProgress);

			renderInventorySlot(minecraft, itemIndex + minecraft.thePlayer.inventory.hotbarOffset, itemX, itemY, tickDelta);
		}

		Scissor.disable();

		Lighting.disable();
		GL11.glColor4f(1f, 1f, 1f, 1f);

		GL11.glBindTexture(GL_TEXTURE_2D, minecraft.renderEngine.getTexture("/gui/gui.png"));
		// The selection frame is drawn last, after item lighting is off, so it overlays the items;
		// currentItem % 9 picks the column, 20 pixels apart.
		guiIngame.drawTexturedModalRect(x + 4 + inventoryPlayer.currentItem % 9 * 20, y - 1, 0, 22, 24, 24);
	}

	// like render, but with hardcoded items
	@Override
	public void renderPreview(Minecraft minecraft, Gui gui, Layout layout, int scaledWidth, int scaledHeight) {
		int x = layout.getComponentX(minecraft, this, scaledWidth);
		int y = layout.getComponentY(minecraft, this, scaledHeight);

		GL11.glColor4f(1f, 1f, 1f, 1f);
		GL11.glBindTexture(GL_TEXTURE_2D, minecraft.renderEngine.getTexture("/gui/gui.png"));

		gui.drawTexturedModalRect(x + 5, y, 0, 0, 182, 22);
		gui.drawTexturedModalRect(x, y, 24, 22, 6, 22);
		// This is the indicator position and texture for row 3, matching hotbarOffset 0.
		gui.drawTexturedModalRect(x, y + 16, 30, 38, 6, 5);
		// Here the selection frame goes on the first slot and is drawn before the items.
		gui.drawTexturedModalRect(x + 4, y - 1, 0, 22, 24, 24);
		GL11.glEnable(GL_DEPTH_TEST);
		GL11.glDisable(GL_BLEND);
		GL11.glEnable(GL_RESCALE_NORMAL);
		Lighting.enableInventoryLight();

		GL11.glColor4f(1f, 1f, 1f, 1f);

		for (int itemIndex = 0; itemIndex < 9; itemIndex++) {

			int itemX = x + 8 + itemIndex * 20;
			int itemY = y + 3;

			renderItem(minecraft, PREVIEW_ITEMS[itemIndex], itemX, itemY);
		}

		Lighting.disable();
	}

	// render a slot from the hotbar
	private void renderInventorySlot(Minecraft minecraft, int itemIndex, int x, int y, float tickDelta) {
		ItemStack itemStack = minecraft.thePlayer.inventory.mainInventory[itemIndex];
		if (itemStack == null) return;

		// While animationsToGo exceeds tickDelta the item is squashed around (x + 8, y + 12): 5 -
		// 0 gives scale 2, halving its width and making it 1.5 times taller.
		float animProgress = itemStack.animationsToGo - tickDelta;
		if (animProgress > 0f) {
			GL11.glPushMatrix();
			float scale = 1f + animProgress / 5f;
			GL11.glTranslatef(x + 8, y + 12, 0f);
			GL11.glScalef(1f / scale, (scale + 1f) / 2f, 1f);
			GL11.glTranslatef(-(x + 8), -(y + 12), 0f);
		}

		GuiIngame.itemRenderer.renderItemIntoGUI(minecraft.fontRenderer, minecraft.renderEngine, itemStack, x, y, 1f);

		if (animProgress > 0f) GL11.glPopMatrix();

		// Drawn after the matrix pop so the overlay is not distorted by the squash.
		GuiIngame.itemRenderer.renderItemOverlayIntoGUI(minecraft.fontRenderer, minecraft.renderEngine, itemStack, x, y, 1f);
	}

	// render a single item at a slot location
	private void renderItem(Minecraft minecraft, ItemStack item, int x, int y) {
		GuiIngame.itemRenderer.renderItemIntoGUI(minecraft.fontRenderer, minecraft.renderEngine, item, x, y, 1f);
		GuiIngame.itemRenderer.renderItemOverlayIntoGUI(minecraft.fontRenderer, minecraft.renderEngine, item, x, y, 1f);
	}
}
