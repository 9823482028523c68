// Stand-in for the host: a screen over a container's slots, with the cursor's stack at the pointer.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.input.controller.ControllerInput;
import net.minecraft.core.InventoryAction;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.player.inventory.Container;
import net.minecraft.core.player.inventory.slot.Slot;

import org.lwjgl.opengl.GL11;

public abstract class GuiContainer extends GuiScreen {
    public Container inventorySlots;
    protected int xSize = 176, ySize = 166;
    protected GuiTooltip guiTooltip;

    public GuiContainer(Container container) {
        this.inventorySlots = container;
    }

    @Override
    public void setWorldAndResolution(Minecraft mc, int width, int height) {
        this.guiTooltip = new GuiTooltip(mc);
        super.setWorldAndResolution(mc, width, height);
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTick) {
        drawDefaultBackground();
        drawGuiContainerBackgroundLayer(partialTick);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glPushMatrix();
        GL11.glTranslatef((width - xSize) / 2f, (height - ySize) / 2f, 0);
        for (Slot slot : inventorySlots.slots) {
            if (slot.getStack() != null) {
                GuiIngame.itemRenderer.renderItemIntoGUI(fontRenderer, mc.renderEngine, slot.getStack(), slot.xDisplayPosition, slot.yDisplayPosition, 1f);
                GuiIngame.itemRenderer.renderItemOverlayIntoGUI(fontRenderer, mc.renderEngine, slot.getStack(), slot.xDisplayPosition, slot.yDisplayPosition, 1f);
            }
        }
        drawGuiContainerForegroundLayer();
        GL11.glPopMatrix();
        ItemStack held = mc.thePlayer.inventory.getHeldItem();
        if (held != null) {
            GuiIngame.itemRenderer.renderItemIntoGUI(fontRenderer, mc.renderEngine, held, mouseX - 8, mouseY - 8, 1f);
            GuiIngame.itemRenderer.renderItemOverlayIntoGUI(fontRenderer, mc.renderEngine, held, mouseX - 8, mouseY - 8, 1f);
        }
        super.drawScreen(mouseX, mouseY, partialTick);
    }

    protected void drawGuiContainerForegroundLayer() {
    }

    protected abstract void drawGuiContainerBackgroundLayer(float partialTick);

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        super.mouseClicked(mouseX, mouseY, mouseButton);
        int x = mouseX - (width - xSize) / 2;
        int y = mouseY - (height - ySize) / 2;
        for (Slot slot : inventorySlots.slots) {
            // This stub hits only a slot's 16 by 16 icon, while the game's hit test adds a pixel
            // on each side. It also handles only plain left and right clicks: there is no
            // shift-click and nothing is dropped by clicking outside the window.
            if (mouseButton <= 1 && x >= slot.xDisplayPosition && x < slot.xDisplayPosition + 16 && y >= slot.yDisplayPosition && y < slot.yDisplayPosition + 16) {
                InventoryAction action = mouseButton == 0 ? InventoryAction.CLICK_LEFT : InventoryAction.CLICK_RIGHT;
                mc.playerController.handleInventoryMouseClick(inventorySlots.windowId, action, new int[]{slot.id}, mc.thePlayer);
                return;
            }
        }
    }

    @Override
    public void onClosed() {
        mc.playerController.handleCloseInventory(inventorySlots.windowId, mc.thePlayer);
    }

    public void guiSpecificControllerInput(ControllerInput controller) {
    }
}
