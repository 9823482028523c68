/*
 * A popup row of buttons that share the component width. render places them left to right at the
 * position it is given, and a left click on one plays the click sound and closes the parent popup
 * with that button's id as the status.
 */
package net.minecraft.client.gui.popup;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.net.command.TextFormatting;
import net.minecraft.core.sound.SoundCategory;

/**
 * A row of equal buttons; pressing one closes the popup with its status code. A highlighted
 * button only has a yellow label.
 */
public class ButtonGroupComponent extends PopupComponent {

    private final Minecraft minecraft;
    // Each button's id is its status code.
    private final GuiButton[] buttons;

    public ButtonGroupComponent(int width, String[] labelKeys, int[] statusCodes, boolean[] highlighted) {
        super(width);
        this.minecraft = Minecraft.getMinecraft(this);
        this.buttons = new GuiButton[labelKeys.length];
        // Width left after the gaps between buttons, split evenly and rounded down; any remainder
        // stays blank at the right end.
        int buttonWidth = (width - GuiPopup.COMPONENT_GAP * (labelKeys.length - 1)) / labelKeys.length;
        for (int i = 0; i < buttons.length; ++i) {
            String label = I18n.getInstance().translateKey(labelKeys[i]);
            // highlighted may be null; otherwise it, like statusCodes, needs at least as many
            // entries as labelKeys.
            if (highlighted != null && highlighted[i]) {
                label = TextFormatting.YELLOW + label;
            }
            buttons[i] = new GuiButton(statusCodes[i], 0, 0, buttonWidth, 20, label);
        }
    }

    @Override
    public void render(int x, int y, int mouseX, int mouseY) {
        for (int i = 0; i < buttons.length; ++i) {
            // Positions are set on every render from the x and y the popup passes in, each button
            // one width plus one gap right of the last.
            buttons[i].xPosition = x + i * (buttons[i].width + GuiPopup.COMPONENT_GAP);
            buttons[i].yPosition = y;
            buttons[i].drawButton(minecraft, mouseX, mouseY);
        }
    }

    @Override
    public void onClick(int x, int y, int button) {
        for (GuiButton b : buttons) {
            // Only the left button counts; the first button hit closes the popup and the return
            // stops the loop, so one click closes it once.
            if (button == 0 && b.mouseClicked(minecraft, x, y)) {
                minecraft.sndManager.playSound("random.click", SoundCategory.GUI_SOUNDS, 1.0F, 1.0F);
                getParent().close(b.id);
                return;
            }
        }
    }

    @Override
    public int getHeight() {
        return 20;
    }

}
