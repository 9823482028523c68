/*
 * Death screen offering two buttons: respawn in place, or leave the world for the main menu. It
 * shows an enlarged title and the player's score, and it neither pauses the game nor reacts to
 * typed keys.
 */
package net.minecraft.client.gui;

import net.minecraft.core.lang.I18n;
import net.minecraft.core.net.command.TextFormatting;

import org.lwjgl.opengl.GL11;

public class GuiGameOver extends GuiScreen {
    public GuiGameOver() {
    }

    public void init() {
        I18n translations = I18n.getInstance();
        this.controlList.clear();
        this.controlList.add(new GuiButton(1, this.width / 2 - 100, this.height / 4 + 72, translations.translateKey("gui.game_over.button.respawn")));
        this.controlList.add(new GuiButton(2, this.width / 2 - 100, this.height / 4 + 96, translations.translateKey("gui.game_over.button.title_screen")));
        if (this.mc.session == null) {
            // Index 1 is the second button added, the title-screen button, which is disabled when
            // there is no session.
            this.controlList.get(1).enabled = false;
        }

    }

    /**
     * The empty body replaces the inherited key handling, so keys do nothing while dead.
     */
    public void keyTyped(char keyChar, int eventKey, int mouseX, int mouseY) {
    }

    protected void buttonPressed(GuiButton button) {
        if (button.id == 1) {
            this.mc.thePlayer.respawnPlayer();
            // A null screen closes this GUI once the player has respawned.
            this.mc.displayGuiScreen(null);
        }

        if (button.id == 2) {
            // The world is cleared before the main menu is shown.
            this.mc.changeWorld(null);
            this.mc.displayGuiScreen(new GuiMainMenu());
        }

    }

    public void drawScreen(int mouseX, int mouseY, float renderPartialTicks) {
        I18n translations = I18n.getInstance();
        this.drawGradientRect(0, 0, this.width, this.height, 0x60500000, 0xA0803030);
        GL11.glPushMatrix();
        GL11.glScalef(2.0F, 2.0F, 2.0F);
        // Under the 2x scale, the x coordinate is halved again to stay centred; y 30 lands at 60
        // screen pixels.
        this.drawStringCentered(this.fontRenderer, translations.translateKey("gui.game_over.label.title"), this.width / 2 / 2, 30, 0xFFFFFF);
        GL11.glPopMatrix();
        this.drawStringCentered(this.fontRenderer, translations.translateKeyAndFormat("gui.game_over.label.score", TextFormatting.YELLOW.toString() + this.mc.thePlayer.getScore()), this.width / 2, 100, 0xFFFFFF);
        super.drawScreen(mouseX, mouseY, renderPartialTicks);
    }

    public boolean pausesGame() {
        return false;
    }
}
