package net.minecraft.client.gui.popup;

/**
 * Part of a popup; the input hooks do nothing unless a component overrides them.
 */
public abstract class PopupComponent {

    private final int width;
    private GuiPopup parent;

    public PopupComponent(int width) {
        this.width = width;
    }

    public void tick() {
    }

    public void onKeyDown(int key, char c) {
    }

    public void onClick(int x, int y, int button) {
    }

    public void mouseMovedOrUp(int x, int y, int button) {
    }

    public abstract void render(int x, int y, int mouseX, int mouseY);

    public abstract int getHeight();

    public int getWidth() {
        return width;
    }

    public GuiPopup getParent() {
        return parent;
    }

    // Set by PopupBuilder.build() once the popup exists.
    void setParent(GuiPopup parent) {
        this.parent = parent;
    }

}
