/*
 * Shows a modal overlay on top of a parent screen: the parent is drawn first, then a full-screen
 * tint, a bordered textured panel centred on screen, and the components stacked top to bottom
 * inside it. Every tick, key, click and mouse-move/release is forwarded to each component in list
 * order. Escape, Enter and a click outside the panel each close the popup with their configured
 * status code, and a null code turns that trigger off. Closing goes through close, which stores
 * the status, runs onClosed to gather each interactive component's output under its key and pass
 * it to every listener, and then makes the parent the current screen again.
 */
package net.minecraft.client.gui.popup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.render.Tessellator;
import net.minecraft.core.util.collection.Pair;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public final class GuiPopup extends GuiScreen {

    /**
     * Pixel spacing for the component stack: left and top inset from the panel edge, and the
     * vertical space between consecutive components.
     */
    static final int HORIZONTAL_MARGIN = 8;
    static final int VERTICAL_MARGIN = 8;
    static final int COMPONENT_GAP = 4;

    private final GuiScreen parent;
    private final int popupWidth, popupHeight;
    private final Integer statusCodeOnEsc, statusCodeOnEnter, statusCodeOnClickOut;
    private final List<PopupComponent> components;
    private final Map<PopupComponent, String> componentKeyMap;
    private final List<PopupCloseListener> onCloseListeners;
    private final Pair<Integer, Integer> backgroundColor;
    /**
     * Stays -1 until close sets it, so listeners get -1 if onClosed runs by any path other than
     * close.
     */
    private int statusCode = -1;


    GuiPopup(
            GuiScreen parent,
            int width,
            int height,
            Integer statusCodeOnEsc,
            Integer statusCodeOnEnter,
            Integer statusCodeOnClickOut,
            List<PopupComponent> components,
            Map<PopupComponent, String> componentKeyMap,
            List<PopupCloseListener> onCloseListeners,
            Pair<Integer, Integer> backgroundColor
    ) {
        this.parent = parent;
        this.popupWidth = width;
        this.popupHeight = height;
        this.statusCodeOnEsc = statusCodeOnEsc;
        this.statusCodeOnEnter = statusCodeOnEnter;
        this.statusCodeOnClickOut = statusCodeOnClickOut;
        this.components = components;
        this.componentKeyMap = componentKeyMap;
        this.onCloseListeners = onCloseListeners;
        this.backgroundColor = backgroundColor;
    }

    void close(int statusCode) {
        // The status must be set before onClosed, because onClosed reads it when notifying
        // listeners.
        this.statusCode = statusCode;
        this.onClosed();
        this.mc.currentScreen = parent;
    }

    @Override
    public void tick() {
        super.tick();
        for (PopupComponent component : components) {
            component.tick();
        }
    }

    @Override
    public void onClosed() {
        super.onClosed();

        // Only components registered in componentKeyMap and implementing InteractivePopupComponent
        // contribute; each output is stored under the component's string key, so two components
        // with the same key leave only the one iterated last.
        Map<String, Object> results = new HashMap<>();
        for (Map.Entry<PopupComponent, String> entry : componentKeyMap.entrySet()) {
            if (entry.getKey() instanceof InteractivePopupComponent) {
                Object value = ((InteractivePopupComponent) entry.getKey()).getOutput();
                results.put(entry.getValue(), value);
            }
        }

        for (PopupCloseListener listener : onCloseListeners) {
            listener.onClosed(
                    this.statusCode,
                    results
            );
        }
    }

    @Override
    public void init() {
        // Ensure that the parent screen is laid out at the same size as this screen
        if (parent.width != this.width || parent.height != this.height) {
            parent.width = this.width;
            parent.height = this.height;
            parent.controlList.clear();
            parent.init();
        }
        super.init();
    }

    @Override
    public void keyTyped(char c, int key, int mouseX, int mouseY) {
        // The two checks are independent, and components still receive the key even when it has
        // just closed the popup.
        if (key == Keyboard.KEY_ESCAPE && statusCodeOnEsc != null) {
            this.close(statusCodeOnEsc);
        }
        if (key == Keyboard.KEY_RETURN && statusCodeOnEnter != null) {
            this.close(statusCodeOnEnter);
        }

        for (PopupComponent component : components) {
            component.onKeyDown(key, c);
        }
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        if (statusCodeOnClickOut != null) {
            // The panel bounds are inclusive on all edges: for a screen width of 320 and
            // popupWidth 200, popupX is 60 and clicks at x from 60 to 260 count as inside.
            int popupX = this.width / 2 - this.popupWidth / 2;
            int popupY = this.height / 2 - this.popupHeight / 2;

            if (mouseX < popupX || mouseX > popupX + this.popupWidth || mouseY < popupY || mouseY > popupY + this.popupHeight) {
                this.close(statusCodeOnClickOut);
            }
        }

        super.mouseClicked(mouseX, mouseY, mouseButton);

        for (PopupComponent component : components) {
            component.onClick(mouseX, mouseY, mouseButton);
        }
    }

    @Override
    public void mouseMovedOrButtonReleased(int mouseX, int mouseY, int mouseButton) {
        super.mouseMovedOrButtonReleased(mouseX, mouseY, mouseButton);

        for (PopupComponent component : components) {
            component.mouseMovedOrUp(mouseX, mouseY, mouseButton);
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTick) {
        int x = this.width / 2 - this.popupWidth / 2;
        int y = this.height / 2 - this.popupHeight / 2;

        // render the parent first
        parent.drawScreen(-1, -1, partialTick);

        // render the background
        drawPopupBackground();

        // render the components
        int accY = y + VERTICAL_MARGIN;
        for (PopupComponent component : components) {
            component.render(x + HORIZONTAL_MARGIN, accY, mouseX, mouseY);
            accY += component.getHeight() + COMPONENT_GAP;
        }

        // Called last so this screen's own controls are drawn over the panel and components.
        super.drawScreen(mouseX, mouseY, partialTick);
    }

    private void drawPopupBackground() {
        int popupX = this.width / 2 - this.popupWidth / 2;
        int popupY = this.height / 2 - this.popupHeight / 2;
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_FOG);
        Tessellator tessellator = Tessellator.instance;
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        if (backgroundColor == null) {
            int color = this.mc.gameSettings.guiBackgroundColor.value.getARGB();
            // Without an explicit colour pair, the configured GUI background colour is used for
            // both gradient ends, giving a flat tint.
            this.drawGradientRect(0, 0, this.width, this.height, color, color);
        } else {
            this.drawGradientRect(0, 0, this.width, this.height, backgroundColor.getLeft(), backgroundColor.getRight());
        }
        // This grey rectangle extends one pixel past the panel on every side; the textured quad
        // drawn over it leaves that one-pixel ring visible as a border.
        drawRectWidthHeight(popupX - 1, popupY - 1, this.popupWidth + 2, this.popupHeight + 2, 0xFFA0A0A0);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        // Texture coordinates are panel pixels divided by this value, so one texture unit spans 32
        // pixels: a 200-pixel-wide panel gets u from 0 to 6.25.
        float textureSize = 32.0F;
        tessellator.startDrawingQuads();
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, this.mc.renderEngine.getTexture("/gui/background.png"));
        // The vertex colour darkens the texture.
        tessellator.setColorOpaque_I(0x404040);
        tessellator.addVertexWithUV(popupX, popupY + this.popupHeight, 0.0D, 0.0D, this.popupHeight / textureSize);
        tessellator.addVertexWithUV(popupX + this.popupWidth, popupY + this.popupHeight, 0.0D, this.popupWidth / textureSize, this.popupHeight / textureSize);
        tessellator.addVertexWithUV(popupX + this.popupWidth, popupY, 0.0D, this.popupWidth / textureSize, 0.0D);
        tessellator.addVertexWithUV(popupX, popupY, 0.0D, 0.0D, 0.0D);
        tessellator.draw();
    }

}
