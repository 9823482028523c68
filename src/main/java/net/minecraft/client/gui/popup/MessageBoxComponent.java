/*
 * A scrollable text box for popups. The constructor breaks the text into lines once, carrying
 * colour codes forward; render draws a translucent dark rectangle and then as many lines as fit,
 * starting at the scroll offset, which the mouse wheel changes while the pointer is inside.
 */
package net.minecraft.client.gui.popup;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.FontRenderer;
import net.minecraft.client.render.Tessellator;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

/**
 * Text on a dark box, wrapped at spaces, margin pixels in from each side. The wheel scrolls it
 * three lines a notch while the pointer is over it.
 */
public class MessageBoxComponent extends PopupComponent {

    private static final int LINE_HEIGHT = 9;

    private final FontRenderer fontRenderer;
    private final int height, margin, visible;
    private final List<String> lines = new ArrayList<>();
    private int scroll = 0;

    public MessageBoxComponent(int width, int height, String text, int margin) {
        super(width);
        this.fontRenderer = Minecraft.getMinecraft(this).fontRenderer;
        this.height = height;
        this.margin = margin;
        // Lines that fit inside 4 pixels of padding at top and bottom; a height of 100 gives (100
        // - 8) / 9 = 10 lines.
        this.visible = (height - 8) / LINE_HEIGHT;
        int wrapWidth = width - 2 * margin;
        // A colour code stays in effect on the following lines, as it would in one long string.
        String format = "";
        // The -1 limit keeps empty pieces, so blank lines and repeated spaces survive as empty
        // entries.
        for (String paragraph : text.split("\n", -1)) {
            String line = null;
            for (String word : paragraph.split(" ", -1)) {
                // A word wider than wrapWidth still lands on a line of its own, unbroken.
                if (line != null && fontRenderer.getStringWidth(line + " " + word) > wrapWidth) {
                    format = addLine(line, format);
                    line = null;
                }
                // Each new line starts with the colour code carried from the line before.
                line = line == null ? format + word : line + " " + word;
            }
            format = addLine(line, format);
        }
    }

    private String addLine(String line, String format) {
        lines.add(line);
        // The last section-sign code on the line is the one still in effect; a lone sign at the
        // very end is ignored and the previous format is kept.
        int i = line.lastIndexOf('\u00a7');
        return i >= 0 && i + 1 < line.length() ? line.substring(i, i + 2) : format;
    }

    @Override
    public void render(int x, int y, int mouseX, int mouseY) {
        if (mouseX >= x && mouseX < x + getWidth() && mouseY >= y && mouseY < y + height) {
            int max = Math.max(0, lines.size() - visible);
            // A wheel delta of 120 moves 120 / 40 = 3 lines, positive deltas scrolling up. The
            // result is clamped to 0..max, where max keeps the last screenful full.
            scroll = Math.max(0, Math.min(max, scroll - Mouse.getDWheel() / 40));
        }

        // Texturing is off for the plain fill and back on before the text, which is drawn from a
        // texture.
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        Tessellator tessellator = Tessellator.instance;
        tessellator.startDrawingQuads();
        // Black at an alpha of 160 out of 255.
        tessellator.setColorRGBA_I(0, 160);
        tessellator.drawRectangle(x, y, getWidth(), height);
        tessellator.draw();
        GL11.glEnable(GL11.GL_TEXTURE_2D);

        // Stops at the last line when fewer than a screenful remain.
        int end = Math.min(lines.size(), scroll + visible);
        for (int i = scroll; i < end; ++i) {
            fontRenderer.drawString(lines.get(i), x + margin, y + 4 + (i - scroll) * LINE_HEIGHT, 0xFFFFFF);
        }
    }

    @Override
    public int getHeight() {
        return height;
    }

}
