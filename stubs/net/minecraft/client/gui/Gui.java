// Stand-in for the host: GUI draw helpers, through the Tessellator and the FontRenderer.
package net.minecraft.client.gui;

import net.minecraft.client.render.FontRenderer;
import net.minecraft.client.render.Tessellator;

import org.lwjgl.opengl.GL11;

public class Gui {
    public float zLevel;

    /**
     * This stub sets no blend function and leaves alpha testing and the shade model as they are.
     * The game's version sets source-alpha blending, turns off alpha testing and uses smooth
     * shading, so here translucent colours depend on GL state left by earlier drawing.
     */
    public void drawGradientRect(int x1, int y1, int x2, int y2, int colorTop, int colorBottom) {
        Tessellator tessellator = Tessellator.instance;
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        tessellator.startDrawingQuads();
        tessellator.setColorRGBA_I(colorTop, colorTop >>> 24);
        tessellator.addVertex(x2, y1, zLevel);
        tessellator.addVertex(x1, y1, zLevel);
        tessellator.setColorRGBA_I(colorBottom, colorBottom >>> 24);
        tessellator.addVertex(x1, y2, zLevel);
        tessellator.addVertex(x2, y2, zLevel);
        tessellator.draw();
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    public void drawRectWidthHeight(int x, int y, int width, int height, int argb) {
        drawGradientRect(x, y, x + width, y + height, argb, argb);
    }

    public void drawTexturedModalRect(int x, int y, int u, int v, int width, int height) {
        drawTexturedModalRect(x, y, u, v, width, height, 256, 256);
    }

    /**
     * The last two arguments are the texture's size in pixels.
     */
    public void drawTexturedModalRect(double x, double y, int u, int v, int width, int height, int textureWidth, int textureHeight) {
        double us = 1.0 / textureWidth;
        double vs = 1.0 / textureHeight;
        Tessellator tessellator = Tessellator.instance;
        tessellator.startDrawingQuads();
        tessellator.addVertexWithUV(x, y + height, zLevel, u * us, (v + height) * vs);
        tessellator.addVertexWithUV(x + width, y + height, zLevel, (u + width) * us, (v + height) * vs);
        tessellator.addVertexWithUV(x + width, y, zLevel, (u + width) * us, v * vs);
        tessellator.addVertexWithUV(x, y, zLevel, u * us, v * vs);
        tessellator.draw();
    }

    /**
     * Draws the text over its shadow, a quarter as bright and one pixel down and right.
     */
    public void drawString(FontRenderer fr, String text, int x, int y, int color) {
        fr.drawString(text, x + 1, y + 1, (color & 0xFCFCFC) >> 2 | color & 0xFF000000);
        fr.drawString(text, x, y, color);
    }

    public void drawStringCentered(FontRenderer fr, String text, int x, int y, int color) {
        drawString(fr, text, x - fr.getStringWidth(text) / 2, y, color);
    }

    public void drawStringCenteredNoShadow(FontRenderer fr, String text, int x, int y, int color) {
        fr.drawString(text, x - fr.getStringWidth(text) / 2, y, color);
    }
}
