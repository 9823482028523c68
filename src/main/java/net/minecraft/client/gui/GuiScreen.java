/*
 * Base class for menu screens: it holds the game instance, the GUI size, the button list, and a
 * parent screen to return to. setWorldAndResolution sets the size, clears the buttons and calls
 * init, so subclasses add their buttons in init. handleInput turns queued LWJGL mouse and keyboard
 * events into mouseClicked, mouseMovedOrButtonReleased and keyTyped calls. A button press is
 * remembered in selectedButton until the matching release. Press handling goes to the button's own
 * listener if it has one, otherwise to buttonPressed.
 */
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.input.InputType;
import net.minecraft.client.render.FontRenderer;
import net.minecraft.client.render.Tessellator;
import net.minecraft.client.util.debug.DebugRender;
import net.minecraft.core.sound.SoundCategory;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class GuiScreen extends Gui {

    protected Minecraft mc;
    public int width;
    public int height;

    public List<GuiButton> controlList = new ArrayList<>();

    /**
     * Set to false here and not read in this class.
     */
    public boolean allowIngameInput = false;

    protected FontRenderer fontRenderer;
    /**
     * Holds the button pressed with the left mouse button until that button is released, so the
     * release goes to the same button even if the pointer has moved.
     */
    protected GuiButton selectedButton = null;

    /**
     * May be null, which is what Backspace and the no-argument constructor hand to
     * displayGuiScreen.
     */
    final GuiScreen parentScreen;

    public GuiScreen(GuiScreen parent) {
        this.parentScreen = parent;
    }
    public GuiScreen() {
        this(null);
    }

    public GuiScreen getParentScreen() {
        return this.parentScreen;
    }

    /**
     * Returns its argument typed as the subclass, so callers can add and keep a field reference in
     * one expression.
     */
    public <E extends GuiButton> E add(E button) {
        this.controlList.add(button);
        return button;
    }

    public void drawScreen(int mouseX, int mouseY, float partialTick) {
        // Indexed loop that reads the size each pass, so buttons appended while drawing are drawn
        // in the same pass.
        for (int i = 0; i < this.controlList.size(); i++) {
            GuiButton button = this.controlList.get(i);
            button.drawButton(this.mc, mouseX, mouseY);
        }
    }

    public void keyTyped(char character, int key, int mouseX, int mouseY) {
        if (key == Keyboard.KEY_BACK) {
            this.mc.displayGuiScreen(this.parentScreen);
        }
        if (key == Keyboard.KEY_ESCAPE) {
            this.mc.displayGuiScreen(null);
        }
    }

    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        if (mouseButton == 0) {
            for (GuiButton guiButton : this.controlList) {
                // Only the first button that accepts the click gets it; the return below stops the
                // search.
                if (guiButton.mouseClicked(this.mc, mouseX, mouseY)) {
                    this.selectedButton = guiButton;
                    this.mc.sndManager.playSound("random.click", SoundCategory.GUI_SOUNDS, 1.f, 1.f);

                    // A listener replaces buttonPressed for that button; the click sound plays
                    // either way.
                    if (guiButton.listener != null) {
                        guiButton.listener.listen(guiButton);
                    } else {
                        this.buttonPressed(guiButton);
                    }
                    return;
                }
            }
        }
    }

    public void mouseMovedOrButtonReleased(int mouseX, int mouseY, int mouseButton) {
        if (this.selectedButton != null && mouseButton == 0) {
            this.buttonReleased(this.selectedButton);
            // The hook runs before the button's own release handling, and the reference is cleared
            // afterward so later releases are ignored.
            this.selectedButton.mouseReleased(mouseX, mouseY);
            this.selectedButton = null;
        }
    }

    protected void buttonPressed(GuiButton button) {
    }

    protected void buttonReleased(GuiButton button) {
    }

    public void setWorldAndResolution(Minecraft mc, int width, int height) {
        this.mc = mc;
        this.fontRenderer = mc.fontRenderer;
        this.width = width;
        this.height = height;
        // Clearing first stops init from piling up a second set of buttons when the screen is
        // resized or shown again.
        this.controlList.clear();
        this.init();
    }

    public void init() {
    }

    public void handleInput() {
        // Converts window pixels to GUI units. Y is flipped because LWJGL counts from the bottom.
        // Example: window height 480, GUI height 240, event y 0 gives 240 - 0 - 1 = 239, the
        // bottom row.
        int mouseX = Mouse.getEventX() * this.width / this.mc.resolution.width;
        int mouseY = this.height - Mouse.getEventY() * this.height / this.mc.resolution.height - 1;

        // The coordinates are read again for each queued mouse event, so a click is handled where
        // it happened; keyboard events use the last position. Mouse events are not dispatched
        // while the input type is controller.
        while (Mouse.next() && this.mc.inputType != InputType.CONTROLLER) {
            mouseX = Mouse.getEventX() * this.width / this.mc.resolution.width;
            mouseY = this.height - Mouse.getEventY() * this.height / this.mc.resolution.height - 1;
            if (Mouse.getEventButtonState()) {
                this.mouseClicked(mouseX, mouseY, Mouse.getEventButton());
            } else {
                this.mouseMovedOrButtonReleased(mouseX, mouseY, Mouse.getEventButton());
            }
        }

        while (Keyboard.next()) {
            // While frame times are shown, a key press the debug renderer consumes is not passed
            // to the screen.
            if (Keyboard.getEventKeyState() && this.mc.gameSettings.showFrameTimes.value && DebugRender.keyPressed(Keyboard.getEventKey())) {
                continue;
            }

            int eventKey = Keyboard.getEventKey();
            char eventChar = Keyboard.getEventCharacter();

            // An event with no key code but a defined character is typed as text. The return
            // leaves the remaining keyboard events for the next call.
            if (eventKey == Keyboard.KEY_NONE && Character.isDefined(eventChar)) {
                this.keyTyped(eventChar, eventKey, mouseX, mouseY);
                return;
            } else if(Keyboard.getEventKeyState()){
                // Fullscreen
                if(eventKey == Keyboard.KEY_F11){
                    this.mc.gameWindow.toggleFullscreen();
                    return;
                }
                this.keyTyped(eventChar, eventKey, mouseX, mouseY);
            }
        }
    }

    public void tick() {
    }

    public void onClosed() {
    }

    public void drawDefaultBackground() {
        this.drawWorldBackground();
    }

    public void drawWorldBackground() {
        if (this.mc.theWorld != null) {
            int color = this.mc.gameSettings.guiBackgroundColor.value.getARGB();
            // With a world loaded, the screen is tinted with the configured color (the same color
            // is used for both gradient ends). Without one, the dirt-style texture is drawn.
            this.drawGradientRect(0, 0, this.width, this.height, color, color);
        } else {
            this.drawBackground();
        }
    }

    public void drawBackground() {
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_FOG);
        Tessellator tessellator = Tessellator.instance;
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, this.mc.renderEngine.getTexture("/gui/background.png"));
        GL11.glColor4f(1.f, 1.f, 1.f, 1.f);
        float textureSize = 32.f;
        tessellator.startDrawingQuads();
        tessellator.setColorOpaque_I(0x404040);
        // UVs are the screen size divided by 32, so the texture repeats once every 32 GUI pixels.
        // For example, width 320 gives u = 10. The vertex color 0x404040 darkens it.
        tessellator.addVertexWithUV(0.d, this.height, 0.d, 0.d, this.height / textureSize);
        tessellator.addVertexWithUV(this.width, this.height, 0.d, this.width / textureSize, this.height / textureSize);
        tessellator.addVertexWithUV(this.width, 0.d, 0.d, this.width / textureSize, 0.d);
        tessellator.addVertexWithUV(0.d, 0.d, 0.d, 0.d, 0.d);
        tessellator.draw();
    }

    public void drawControllerCursor() {
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glColor3d(1.d, 1.d, 1.d);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, this.mc.renderEngine.getTexture("/gui/gui.png"));
        // Subtracting 8 centers the 16-pixel cursor sprite on the controller cursor position.
        this.drawTexturedModalRect(this.mc.controllerInput.cursorX - 8.d, this.mc.controllerInput.cursorY - 8.d, 224, 0, 16, 16, 32, 32);
        GL11.glDisable(GL11.GL_BLEND);
    }

    public boolean pausesGame() {
        return true;
    }

    public void selectNextField() {
    }

    public void refreshFontRenderer() {
        this.fontRenderer = this.mc.fontRenderer;
    }
}
