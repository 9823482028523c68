/*
 * Provides a scrollable list of 20-pixel buttons, one per label, whose output is the index of the
 * selected button; the selected button is shown disabled. render stores the list position and,
 * through drawScrollbar, the thumb rectangle, and onClick then uses both, so hit-testing follows
 * the most recent render. Scroll position is a fraction from 0 to 1 that the mouse wheel changes
 * during render, or that a drag changes: onClick starts the drag, drawScrollbar applies it each
 * frame from the mouse Y, and mouseMovedOrUp with button 0 ends it. When closeOnItemSelected is
 * set, choosing an item closes the parent popup with status 1.
 */
package net.minecraft.client.gui.popup;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiTooltip;
import net.minecraft.client.render.Scissor;
import net.minecraft.client.render.Tessellator;
import net.minecraft.core.sound.SoundCategory;
import net.minecraft.core.util.helper.MathHelper;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class ListComponent extends InteractivePopupComponent<Integer> {

    private final Minecraft minecraft;
    /**
     * Index into buttons; it is also the button's id, because each button is created with its
     * index as id.
     */
    private int selectedItem = 0;

    /**
     * Fraction of the overflow scrolled, kept in 0..1 by scroll and by the drag code;
     * getScrollPixels turns it into a pixel offset.
     */
    private float scrollAmount = 0f;

    private final GuiButton[] buttons;

    private final int height;

    /**
     * Top-left corner from the latest render, used by onClick to hit-test clicks.
     */
    private int lastX = 0, lastY = 0;

    private final boolean closeOnItemSelected;

    private final GuiTooltip tooltip;
    private final String[] buttonTooltips;

    /**
     * Thumb rectangle in screen coordinates, recomputed by every drawScrollbar call that can
     * scroll and read by onClick.
     */
    private int scrollbarX, scrollbarY, scrollbarWidth, scrollbarHeight;

    private boolean isScrolling = false;
    // the mouse Y position where the scroll bar was clicked
    private int clickY;
    /**
     * Scroll fraction at the start of a drag; the drag offset is added to this, not to the current
     * value.
     */
    private float previousScrollAmount = 0;

    public ListComponent(int width, int height, String[] buttonLabels, String[] buttonTooltips, int selectedItem, boolean closeOnItemSelected) {
        super(width);

        this.minecraft = Minecraft.getMinecraft(this);
        this.height = height;
        this.closeOnItemSelected = closeOnItemSelected;

        this.tooltip = new GuiTooltip(minecraft);

        this.selectedItem = selectedItem;
        this.buttonTooltips = buttonTooltips;
        buttons = new GuiButton[buttonLabels.length];
        for (int i = 0; i < buttons.length; ++i) {
            // Width leaves one border pixel on each side plus six pixels for the scrollbar; render
            // resets it every frame depending on whether scrolling is possible.
            buttons[i] = new GuiButton(i, 0, 0, width - 2 - 6, 20, buttonLabels[i]);
            if (i == selectedItem) {
                buttons[i].enabled = false;
            }
        }

        // setup initial scroll position; the first item needs none, and with four items 0 / 0 would
        // leave scrollAmount NaN for good
        float ratio = ((float) getScrollableHeight() + this.height) / getScrollableHeight();
        // Example: 10 items in a list 100 high gives scrollable height 200 and ratio 1.5;
        // selecting item 5 gives 5 / 6 × 1.5 = 1.25, minus 100 / 200 = 0.75, which scroll keeps as
        // is. For item 0 the result is -0.5, which scroll clamps to 0.
        float initialScroll = selectedItem == 0 ? 0f : ((float) selectedItem / (buttons.length - 1 - 3) * ratio);
        initialScroll -= (float) this.height / getScrollableHeight();
        this.scroll(initialScroll);
    }

    private boolean canScroll() {
        // Content overflows when it is taller than the interior, which is the height minus a
        // one-pixel border top and bottom.
        return getScrollableHeight() > (height - 2);
    }

    @Override
    public Integer getOutput() {
        return selectedItem;
    }

    @Override
    public int getHeight() {
        return height;
    }

    private void scroll(float amount) {
        if (!canScroll()) {
            // A list that fits is pinned at 0 so no stale offset shifts the buttons.
            scrollAmount = 0f;
        } else {
            scrollAmount = MathHelper.clamp(scrollAmount + amount, 0, 1);
        }
    }

    @Override
    public void render(int x, int y, int mouseX, int mouseY) {
        this.lastX = x;
        this.lastY = y;

        if (canScroll() && mouseInRegion(x, y, mouseX, mouseY)) {
            // The wheel is read only while the pointer is over the list; a notch of 120 maps to
            // -0.1, so rolling up moves toward the top.
            float wheel = Mouse.getDWheel();
            if (wheel != 0) {
                scroll(wheel / -1200F);
            }
        }

        GL11.glDisable(GL11.GL_TEXTURE_2D);
        drawBackground(x, y);
        drawScrollbar(x, y, mouseX, mouseY);

        // Clips buttons to the interior so rows scrolled partly out of view are cut at the border.
        Scissor.enable(x + 1, y + 1, getWidth() - 2, getHeight() - 2);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        for (int i = 0; i < buttons.length; ++i) {
            if (canScroll()) {
                buttons[i].width = getWidth() - 2 - 6;
            } else {
                buttons[i].width = getWidth() - 2;
            }
            GuiButton button = buttons[i];
            button.xPosition = x + 1;
            // Example: row 3 with a 30-pixel scroll offset is drawn at y + 1 + 60 - 30 = y + 31.
            button.yPosition = y + 1 + (i * 20) - getScrollPixels();
            if (mouseInRegion(x, y, mouseX, mouseY)) {
                button.drawButton(minecraft, mouseX, mouseY);
            } else {
                // Passing (-1, -1) suppresses the hover highlight while the pointer is outside the
                // list.
                button.drawButton(minecraft, -1, -1);
            }
        }
        Scissor.disable();

        if (buttonTooltips != null && mouseInRegion(x, y, mouseX, mouseY)) {
            for (int i = 0; i < buttons.length; ++i) {
                GuiButton button = buttons[i];
                if (button.isHovered(mouseX, mouseY)) {
                    // shares the same ID as the button
                    this.tooltip.render(this.buttonTooltips[i], mouseX, mouseY, 0, 0);
                    break;
                }
            }
        }
    }

    private boolean mouseInRegion(int x, int y, int mouseX, int mouseY) {
        return mouseX >= x && mouseX < x + this.getWidth() && mouseY >= y && mouseY < y + height;
    }

    private int getScrollPixels() {
        // Example: scrollAmount 0.5, content 200 and interior 98 give (int) (0.5 × 102) = 51
        // pixels.
        return (int) (scrollAmount * (getScrollableHeight() - (height - 2)));
    }

    private int getScrollableHeight() {
        return 20 * buttons.length;
    }

    @Override
    public void onClick(int x, int y, int button) {
        super.onClick(x, y, button);

        final int scrollableHeight = getScrollableHeight();
        final int displayRegionHeight = height - 2;
        final boolean canScroll = scrollableHeight > displayRegionHeight;

        // check if the user is interacting with the scrollbar
        if (canScroll && button == 0 && x >= scrollbarX && x < scrollbarX + scrollbarWidth && y >= scrollbarY && y < scrollbarY + scrollbarHeight) {
            isScrolling = true;
            previousScrollAmount = scrollAmount;
            clickY = y;
            return;
        }

        // iterate buttons
        if (mouseInRegion(lastX, lastY, x, y)) {
            for (GuiButton clickedButton : buttons) {
                if (clickedButton.mouseClicked(minecraft, x, y)) {
                    for (GuiButton otherButton : buttons) {
                        // All buttons are re-enabled, then only the clicked one is disabled, so
                        // exactly one button shows as selected.
                        otherButton.enabled = true;
                    }
                    clickedButton.enabled = false;
                    selectedItem = clickedButton.id;

                    if (closeOnItemSelected) {
                        // The popup is closed before the click sound plays; the selected index is
                        // already stored for getOutput when listeners read it.
                        this.getParent().close(1);
                        minecraft.sndManager.playSound("random.click", SoundCategory.GUI_SOUNDS, 1.0F, 1.0F);
                    }

                    return;
                }
            }
        }
    }

    @Override
    public void mouseMovedOrUp(int x, int y, int button) {
        super.mouseMovedOrUp(x, y, button);

        if (button == 0) {
            // Ending the drag resets the anchor values so the next drag starts fresh.
            this.isScrolling = false;
            this.previousScrollAmount = 0;
            this.clickY = 0;
        }
    }

    private void drawBackground(int x, int y) {
        Tessellator tessellator = Tessellator.instance;
        tessellator.startDrawingQuads();

        // A grey full-size quad and a black quad inset by one pixel form a one-pixel frame around
        // a black interior.
        tessellator.setColorOpaque_I(0xa0a0a0);

        tessellator.addVertex(x, y + height, 0.0D);
        tessellator.addVertex(x + getWidth(), y + height, 0.0D);
        tessellator.addVertex(x + getWidth(), y, 0.0D);
        tessellator.addVertex(x, y, 0.0D);

        tessellator.draw();
        tessellator.startDrawingQuads();
        tessellator.setColorOpaque_I(0);
        tessellator.addVertex(x + 1, y + height - 1, 0.0D);
        tessellator.addVertex(x + getWidth() - 1, y + height - 1, 0.0D);
        tessellator.addVertex(x + getWidth() - 1, y + 1, 0.0D);
        tessellator.addVertex(x + 1, y + 1, 0.0D);
        tessellator.draw();
    }

    private void drawScrollbar(int x, int y, int mouseX, int mouseY) {
        final int scrollableHeight = getScrollableHeight();
        final int displayRegionHeight = height - 2;

        if (!canScroll()) {
            return;
        }

        final float scrollbarScale = (float) displayRegionHeight / (float) scrollableHeight;

        this.scrollbarWidth = 6;
        // Thumb height is the interior scaled by the visible fraction: interior 98 and content 200
        // give scale 0.49 and a 48-pixel thumb, which can travel 50 pixels.
        this.scrollbarHeight = (int) (scrollbarScale * displayRegionHeight);
        int minScrollbarY = 0;
        int maxScrollbarY = displayRegionHeight - this.scrollbarHeight;
        int scrollbarDelta = maxScrollbarY - minScrollbarY;
        this.scrollbarY = y + 1 + (int) (scrollAmount * scrollbarDelta);
        this.scrollbarX = x + this.getWidth() - 1 - this.scrollbarWidth;

        // render
        Tessellator tessellator = Tessellator.instance;
        tessellator.startDrawingQuads();
        tessellator.setColorRGBA_I(0x808080, 255);
        tessellator.drawRectangle(
                this.scrollbarX,
                this.scrollbarY,
                this.scrollbarWidth,
                this.scrollbarHeight
        );
        tessellator.setColorRGBA_I(0xc0c0c0, 255);
        // lighter face, leaving a one-pixel shadow on the right and bottom edges
        tessellator.drawRectangle(
                this.scrollbarX,
                this.scrollbarY,
                this.scrollbarWidth - 1,
                this.scrollbarHeight - 1
        );
        tessellator.draw();

        if (isScrolling) {
            int delta = mouseY - this.clickY;
            // Drag distance is converted from thumb pixels to content pixels and then to a
            // fraction: dragging 24 pixels with a 48-pixel thumb is half a view, 49 content
            // pixels, and 49 / 102 ≈ 0.48 of the scroll range.
            float scrolledScreens = (float) delta / (float) this.scrollbarHeight;
            float scrolledPixels = (float) displayRegionHeight * scrolledScreens;
            float scrolledAmount = scrolledPixels / (float) (scrollableHeight - displayRegionHeight);

            this.scrollAmount = MathHelper.clamp(this.previousScrollAmount + scrolledAmount, 0, 1);
        }
    }

}
