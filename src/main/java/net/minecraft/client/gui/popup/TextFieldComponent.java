/*
 * A popup text input. It holds the starting text until build gives it a parent, then wraps a
 * GuiTextField on that popup and passes ticks, keys and clicks on to it; getOutput returns the
 * current text. Until setParent runs the field is null, so each method that uses it relies on
 * build having run.
 */
package net.minecraft.client.gui.popup;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiTextField;

/**
 * An editable text field; the output is its text.
 */
public class TextFieldComponent extends InteractivePopupComponent<String> {

    private final String initialText;
    private GuiTextField textField;

    public TextFieldComponent(int width, String text) {
        super(width);
        this.initialText = text;
    }

    // The field needs its screen, which exists only once the popup is built.
    @Override
    void setParent(GuiPopup parent) {
        super.setParent(parent);
        textField = new GuiTextField(parent, Minecraft.getMinecraft(this).fontRenderer, 0, 0, getWidth(), 20, initialText, "");
    }

    @Override
    public String getOutput() {
        return textField.getText();
    }

    @Override
    public void tick() {
        textField.updateCursorCounter();
    }

    @Override
    public void onKeyDown(int key, char c) {
        textField.textboxKeyTyped(c, key);
    }

    @Override
    public void onClick(int x, int y, int button) {
        textField.mouseClicked(x, y, button);
    }

    @Override
    public void render(int x, int y, int mouseX, int mouseY) {
        // Position comes from the popup on each render, as the field is created at 0, 0.
        textField.xPosition = x;
        textField.yPosition = y;
        textField.drawTextBox();
    }

    @Override
    public int getHeight() {
        return 20;
    }

}
