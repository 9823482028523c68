// Stand-in for the host: a one-line text field.
package net.minecraft.client.gui;

import net.minecraft.client.render.FontRenderer;

import org.lwjgl.input.Keyboard;

public class GuiTextField extends Gui {
    public interface ITextChangeListener {
        void textChanged(GuiTextField textField);
    }

    private final FontRenderer fontRenderer;
    public int xPosition, yPosition;
    private final int width, height;
    private String text;
    private final String placeholder;
    private int maxStringLength = 32;
    private int cursorCounter;
    private ITextChangeListener listener;
    public boolean drawBackground = true, isFocused;

    public GuiTextField(GuiScreen parent, FontRenderer fr, int x, int y, int width, int height, String text, String placeholder) {
        this.fontRenderer = fr;
        this.xPosition = x;
        this.yPosition = y;
        this.width = width;
        this.height = height;
        this.text = text;
        this.placeholder = placeholder;
    }

    public void setMaxStringLength(int length) {
        this.maxStringLength = length;
    }

    public void setTextChangeListener(ITextChangeListener listener) {
        this.listener = listener;
    }

    public void updateCursorCounter() {
        cursorCounter++;
    }

    public void mouseClicked(int mouseX, int mouseY, int button) {
        setFocused(mouseX >= xPosition && mouseX < xPosition + width && mouseY >= yPosition && mouseY < yPosition + height);
    }

    /**
     * Only Backspace and typing at the end are handled here, while the game's text field also
     * keeps a movable cursor and pastes from the clipboard.
     */
    public void textboxKeyTyped(char c, int key) {
        if (!isFocused) {
            return;
        }
        if (key == Keyboard.KEY_BACK) {
            if (!text.isEmpty()) {
                setText(text.substring(0, text.length() - 1));
            }
        } else if (c >= ' ' && c != 127 && text.length() < maxStringLength) {
            setText(text + c);
        }
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        if (listener != null) {
            listener.textChanged(this);
        }
    }

    public void setFocused(boolean focused) {
        this.isFocused = focused;
    }

    public void drawTextBox() {
        if (drawBackground) {
            drawRectWidthHeight(xPosition - 1, yPosition - 1, width + 2, height + 2, 0xFFA0A0A0);
            drawRectWidthHeight(xPosition, yPosition, width, height, 0xFF000000);
        }
        int y = yPosition + (height - 8) / 2;
        if (text.isEmpty() && !isFocused) {
            fontRenderer.drawString(placeholder, xPosition + 4, y, 0x707070);
        } else {
            boolean cursor = isFocused && cursorCounter / 6 % 2 == 0;
            fontRenderer.drawString(text + (cursor ? "_" : ""), xPosition + 4, y, 0xE0E0E0);
        }
    }
}
