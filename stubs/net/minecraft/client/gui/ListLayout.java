// Stand-in for the host: places elements in a row or a column.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class ListLayout {
    private final GuiScreen screen;
    public List<GuiElement> elements = new ArrayList<>();
    private double alignX, alignY;
    private boolean vertical;
    private int elementWidth, elementHeight, offsetX, offsetY, margin;

    public ListLayout(GuiScreen screen) {
        this.screen = screen;
    }

    public ListLayout setAlign(double x, double y) {
        this.alignX = x;
        this.alignY = y;
        return this;
    }

    public ListLayout setVertical(boolean vertical) {
        this.vertical = vertical;
        return this;
    }

    public ListLayout setElementSize(int w, int h) {
        this.elementWidth = w;
        this.elementHeight = h;
        return this;
    }

    public ListLayout setOffset(int x, int y) {
        this.offsetX = x;
        this.offsetY = y;
        return this;
    }

    public ListLayout setMargin(int margin) {
        this.margin = margin;
        return this;
    }

    public void addElement(GuiElement element) {
        elements.add(element);
    }

    public void updateElementPositions() {
        int x = (int) (screen.width * alignX) + offsetX;
        int y = (int) (screen.height * alignY) + offsetY;
        for (GuiElement element : elements) {
            element.xPosition = x;
            element.yPosition = y;
            element.width = elementWidth;
            element.height = elementHeight;
            if (vertical) {
                y += elementHeight + margin;
            } else {
                x += elementWidth + margin;
            }
        }
    }
}
