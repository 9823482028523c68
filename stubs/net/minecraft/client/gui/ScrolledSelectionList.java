// Stand-in for the host: a scrolling list of rows that polls the mouse while it renders.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.Tessellator;

import org.lwjgl.input.Mouse;

public abstract class ScrolledSelectionList {
    protected final int width, top, bottom, slotHeight;
    private int scrolled;
    // A press that began before the list was made or while a popup covered it (the popup draws
    // the list at negative coordinates) selects nothing, nor does one within the double-click time
    // after, the second half of a double-click begun there.
    private boolean wasDown = Mouse.isButtonDown(0);
    private long coveredTime = System.currentTimeMillis();
    private int lastIndex = -1;
    private long lastClickTime;

    public ScrolledSelectionList(Minecraft mc, int width, int height, int top, int bottom, int slotHeight) {
        this.width = width;
        this.top = top;
        this.bottom = bottom;
        this.slotHeight = slotHeight;
    }

    protected abstract int getItemCount();

    protected abstract void selectItem(int index, boolean doubleClicked);

    protected abstract boolean isSelectedItem(int index);

    protected abstract int getMaxPosition();

    protected abstract void renderHoleBackground();

    protected abstract void renderItem(int index, int x, int y, int height, Tessellator tessellator);

    public void render(int mouseX, int mouseY, float partialTick) {
        renderHoleBackground();
        int left = width / 2 - 110;
        boolean inside = mouseY >= top && mouseY < bottom && mouseX >= left && mouseX < left + 220;
        boolean down = Mouse.isButtonDown(0);
        long now = System.currentTimeMillis();
        if (mouseX < 0 && mouseY < 0) {
            coveredTime = now;
        }
        if (down && !wasDown && inside && now - coveredTime >= 250) {
            int index = (mouseY - top - 4 + scrolled) / slotHeight;
            selectItem(index, index == lastIndex && now - lastClickTime < 250);
            lastIndex = index;
            lastClickTime = now;
        }
        wasDown = down;
        if (inside) {
            scrolled -= Mouse.getDWheel() / 4;
        }
        scrolled = Math.max(0, Math.min(scrolled, getMaxPosition() - (bottom - top - 4)));

        Gui gui = new Gui();
        for (int i = 0; i < getItemCount(); i++) {
            int y = top + 4 + i * slotHeight - scrolled;
            if (y + slotHeight < top || y > bottom) {
                continue;
            }
            if (isSelectedItem(i)) {
                gui.drawRectWidthHeight(left, y - 2, 220, slotHeight, 0xFF808080);
                gui.drawRectWidthHeight(left + 1, y - 1, 218, slotHeight - 2, 0xFF000000);
            }
            renderItem(i, left, y, slotHeight - 4, Tessellator.instance);
        }
    }
}
