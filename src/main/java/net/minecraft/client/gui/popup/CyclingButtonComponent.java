/*
 * A popup option picker: one button whose label is rebuilt on every render from the translated
 * label and the current option. A left click advances the selected index, wrapping to 0 after the
 * last, and getOutput reports that index.
 */
package net.minecraft.client.gui.popup;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.sound.SoundCategory;

/**
 * A button showing "label: option"; a click moves to the next option. The output is its index.
 */
public class CyclingButtonComponent extends InteractivePopupComponent<Integer> {

    private final Minecraft minecraft;
    private final GuiButton button;
    private final String label;
    private final String[] optionKeys;
    private int selected;

    public CyclingButtonComponent(int width, String labelKey, int selected, String... optionKeys) {
        super(width);
        this.minecraft = Minecraft.getMinecraft(this);
        this.label = I18n.getInstance().translateKey(labelKey);
        this.optionKeys = optionKeys;
        // Must lie in 0 to optionKeys.length - 1, because render indexes optionKeys with it.
        this.selected = selected;
        this.button = new GuiButton(0, 0, 0, width, 20, "");
    }

    @Override
    public Integer getOutput() {
        return selected;
    }

    @Override
    public void onClick(int x, int y, int mouseButton) {
        if (mouseButton == 0 && button.mouseClicked(minecraft, x, y)) {
            minecraft.sndManager.playSound("random.click", SoundCategory.GUI_SOUNDS, 1.0F, 1.0F);
            // Example with three options: index 2 becomes (2 + 1) % 3 = 0.
            selected = (selected + 1) % optionKeys.length;
        }
    }

    @Override
    public void render(int x, int y, int mouseX, int mouseY) {
        button.xPosition = x;
        button.yPosition = y;
        // Rebuilt and translated on each render, so the label always matches the current index.
        button.displayString = label + ": " + I18n.getInstance().translateKey(optionKeys[selected]);
        button.drawButton(minecraft, mouseX, mouseY);
    }

    @Override
    public int getHeight() {
        return 20;
    }

}
