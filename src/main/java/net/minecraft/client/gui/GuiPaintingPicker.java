/*
 * Shows every painting type as a vertical strip, centered on the player's selected art, and sends
 * the one clicked to the player controller before closing the screen. init and each wheel step
 * rebuild artEntries, which hold screen positions and fade alphas. drawScreen and mouseClicked
 * then only read those entries. Every size is multiplied by getScale, which is limited both by
 * screen height against the tallest painting and by the window's resolution scale. So entries must
 * be rebuilt whenever the centered art changes or width or height are reset.
 */
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.render.Tessellator;
import net.minecraft.core.entity.player.EntityPlayer;
import net.minecraft.core.enums.EnumArt;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class GuiPaintingPicker extends GuiScreen {

    /**
     * One painting as laid out for the current centerArt: x and y are the top-left corner in
     * screen pixels, and alpha is the fade used when drawing it (zero or below means it is not
     * drawn).
     */
    private static final class ArtEntry {

        public final EnumArt art;
        public final int x;
        public final int y;
        public final float alpha;

        public ArtEntry(EnumArt art, int x, int y, float alpha) {
            this.art = art;
            this.x = x;
            this.y = y;
            this.alpha = alpha;
        }
    }

    /**
     * Supplies the initially selected art in init.
     */
    private final EntityPlayer player;
    /**
     * Rebuilt from scratch by updateArtEntries; the centered art is always the first entry, then
     * the arts below it, then the arts above it.
     */
    private final List<ArtEntry> artEntries = new ArrayList<>();
    private EnumArt centerArt = EnumArt.Kebab;
    /**
     * Largest sizeY over all arts, in art units, used by getScale so the tallest painting fits
     * within 90% of the screen height.
     */
    private int tallestSize = 0;

    public GuiPaintingPicker(EntityPlayer player) {
        this.player = player;

        // loop through all art and find the tallest painting,
        // so that we know how much to scale the paintings by
        for (EnumArt art : EnumArt.values()) {
            if (art.sizeY > this.tallestSize) {
                this.tallestSize = art.sizeY;
            }
        }
    }

    @Override
    public void init() {
        super.init();
        // Runs after GuiScreen.setWorldAndResolution has set width and height, so the layout below
        // is computed for the real screen size.
        this.centerArt = this.player.getSelectedArt();
        this.updateArtEntries();
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTick) {
        super.drawScreen(mouseX, mouseY, partialTick);
        // LWJGL reports the wheel movement since the last call, so each frame handles at most one
        // step in either direction, however far the wheel moved.
        float dWheel = Mouse.getDWheel();
        // Scroll down
        if (dWheel < 0) {
            this.centerArt = EnumArt.getNext(this.centerArt);
            this.updateArtEntries();
        }
        // Scroll up
        else if (dWheel > 0) {
            this.centerArt = EnumArt.getPrevious(this.centerArt);
            this.updateArtEntries();
        }
        this.drawPaintings(this.width, this.height, mouseX, mouseY);
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        super.mouseClicked(mouseX, mouseY, mouseButton);
        // Hit boxes are sizeX by sizeY art units times this scale, matching how drawPainting sizes
        // the quads.
        int scale = this.getScale(this.width, this.height);
        if (mouseButton == 0) {
            for (ArtEntry artEntry : this.artEntries) {
                // Edges count as hits here, and the first matching entry wins; the centered art is
                // tested first because it is first in the list.
                if (mouseX >= artEntry.x && mouseX <= artEntry.x + (artEntry.art.sizeX * scale)
                        && mouseY >= artEntry.y && mouseY <= artEntry.y + (artEntry.art.sizeY * scale)) {
                    this.mc.playerController.setPaintingType(artEntry.art);
                    this.mc.displayGuiScreen(null);
                    break;
                }
            }
        }
    }

    /**
     * Lays out the centered art at full alpha, then walks getNext downward and getPrevious upward
     * until each loop returns to centerArt, so every other art appears once in each direction.
     * Alpha fades linearly with distance from the screen center and is scaled by 0.75. Example at
     * scale 2, height 240 and a centered art of sizeY 16: the art below starts 42 pixels under the
     * center, giving alpha (1 - 42/120) * 0.75 ≈ 0.49.
     */
    private void updateArtEntries() {
        int centerX = this.width / 2;
        int centerY = this.height / 2;
        int scale = this.getScale(this.width, this.height);
        // All paintings share one left edge, 32 art units left of the screen center.
        int offsetX = 32 * scale;
        int artGap = 2;

        this.artEntries.clear();
        // Integer halving happens before scaling, so an odd sizeY drops half a unit and the art
        // sits slightly off center.
        this.artEntries.add(new ArtEntry(this.centerArt, centerX - offsetX, centerY - (this.centerArt.sizeY / 2 * scale), 1));

        EnumArt currentArt = EnumArt.getNext(this.centerArt);
        // Add 22 pixels to y to enlarge gap between centered art and next art
        int dy = ((this.centerArt.sizeY / 2) + artGap) * scale + 22;
        // The loop ends only when getNext comes back round to centerArt.
        while (currentArt != this.centerArt) {
            float alpha = 1 - (dy / (this.height / 2.f));
            this.artEntries.add(new ArtEntry(currentArt, centerX - offsetX, centerY + dy, alpha * 0.75f));
            dy += (currentArt.sizeY + artGap) * scale;
            currentArt = EnumArt.getNext(currentArt);
        }

        currentArt = EnumArt.getPrevious(this.centerArt);
        // Starts at the top edge of the centered art. Each step first moves up by the next art's
        // height plus the gap, so dy is that art's top edge.
        dy = -(this.centerArt.sizeY / 2) * scale;
        while (currentArt != this.centerArt) {
            dy -= (currentArt.sizeY + artGap) * scale;
            // The art's bottom edge relative to the center, so the fade is measured from the edge
            // nearest the center.
            int nearEdgeY = dy + (currentArt.sizeY * scale);
            float alpha = 1 - (-nearEdgeY / (this.height / 2.f));
            this.artEntries.add(new ArtEntry(currentArt, centerX - offsetX, centerY + dy, alpha * 0.75f));
            currentArt = EnumArt.getPrevious(currentArt);
        }
    }

    private void drawPaintings(int screenWidth, int screenHeight, int mouseX, int mouseY) {
        int centerX = screenWidth / 2;
        int centerY = screenHeight / 2;
        int scale = this.getScale(screenWidth, screenHeight);
        int offsetX = 32 * scale;

        GL11.glEnable(GL11.GL_TEXTURE_2D);
        // The title and artist are drawn just below the centered painting, 4 and 16 pixels under
        // its bottom edge.
        drawString(this.fontRenderer, this.centerArt.title, centerX - offsetX, centerY + (this.centerArt.sizeY / 2 * scale) + 4, 0xffffffff);
        drawString(this.fontRenderer, this.centerArt.artist, centerX - offsetX, centerY + (this.centerArt.sizeY / 2 * scale) + 16, 0x7f7f7f7f);

        GL11.glEnable(GL11.GL_BLEND);
        // Standard alpha blending, so the entry alphas fade the paintings and the hover frame
        // shows through the painting's transparent parts.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        for (ArtEntry entry : this.artEntries) {
            if (entry.alpha > 0.f) {
                // Is mouse hovering over this painting?
                if ((mouseX > entry.x && mouseX < entry.x + (entry.art.sizeX * scale))
                        && (mouseY > entry.y && mouseY < entry.y + (entry.art.sizeY * scale))) {
                    // Texturing is turned off so the rectangle is a flat white fill. It is one
                    // scale step larger on every side and is drawn before the painting, leaving a
                    // white frame around the hovered art.
                    GL11.glDisable(GL11.GL_TEXTURE_2D);
                    drawRectWidthHeight(entry.x - scale, entry.y - scale, (entry.art.sizeX + 2) * scale, (entry.art.sizeY + 2) * scale, 0xffffffff);
                    GL11.glEnable(GL11.GL_TEXTURE_2D);
                }
                this.drawPainting(entry.art, entry.x, entry.y, entry.art.sizeX, entry.art.sizeY, entry.alpha);
            }
        }
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
    }

    private void drawPainting(EnumArt art, int x, int y, int width, int height, float alpha) {
        // All arts share one texture; each EnumArt gives its own texel offset within it.
        this.mc.renderEngine.bindTexture(this.mc.renderEngine.getTexture("/art/kz.png"));
        int scale = this.getScale(this.width, this.height);
        // The texel size is the art's own size, while the on-screen size is that size times the
        // scale.
        this.drawTexturedModalRectPainting(x, y, art.offsetX, art.offsetY, width * scale, height * scale, width, height, alpha);
    }

    public void drawTexturedModalRectPainting(int x, int y, int u, int v, int width, int height, int uvWidth, int uvHeight, float alpha) {
        // Both factors are 1/512, turning texel coordinates into normalized UVs. For example, u +
        // uvWidth = 512 maps to 1.0.
        float uScale = 0.001953125f;
        float vScale = 0.001953125f;
        Tessellator tessellator = Tessellator.instance;
        tessellator.startDrawingQuads();
        // Vertex color white with the given alpha lets the blend state fade the texture without
        // tinting it.
        tessellator.setColorRGBA_F(1.f, 1.f, 1.f, alpha);
        tessellator.addVertexWithUV(x, y + height, this.zLevel, u * uScale, (v + uvHeight) * vScale);
        tessellator.addVertexWithUV(x + width, y + height, this.zLevel, (u + uvWidth) * uScale, (v + uvHeight) * vScale);
        tessellator.addVertexWithUV(x + width, y, this.zLevel, (u + uvWidth) * uScale, v * vScale);
        tessellator.addVertexWithUV(x, y, this.zLevel, u * uScale, v * vScale);
        tessellator.draw();
    }

    public int getScale(int width, int height) {
        // Takes the smaller of the height-fit factor and the window's resolution scale. Example:
        // height 240 and tallestSize 64 give (int)(216 / 64) = 3, so with a resolution scale of 2
        // the result is 2. The result can be 0 on very short screens, which collapses every
        // painting to nothing.
        return Math.min((int) ((height * 0.9f) / this.tallestSize), this.mc.resolution.scale);
    }
}
