// Stand-in for the host: the in-game overlay, which renders every visible HUD component.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.hud.HudComponents;
import net.minecraft.client.gui.hud.MovableHudComponent;
import net.minecraft.client.render.ItemRenderer;

public class GuiIngame extends Gui {
    public static ItemRenderer itemRenderer = new ItemRenderer();
    public float damageGuiPartialTime;
    private final Minecraft mc;

    public GuiIngame(Minecraft mc) {
        this.mc = mc;
    }

    /**
     * Draws only movable HUD components, unlike the game's overlay, which also draws chat.
     */
    public void renderGameOverlay(float partialTick) {
        for (MovableHudComponent component : HudComponents.INSTANCE.components) {
            if (component.isVisible(mc)) {
                component.render(mc, this, mc.resolution.scaledWidth, mc.resolution.scaledHeight, partialTick);
            }
        }
    }
}
