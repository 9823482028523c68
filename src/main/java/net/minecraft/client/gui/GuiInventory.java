/*
 * Draws the survival inventory screen: the container panel, a player model that turns toward the
 * mouse, an armour button, an optional protection overlay and a row of map-overlay toggle buttons.
 * init builds the armour button and calls updateOverlayButtons, and tick keeps the armour button's
 * enabled state in step with the worn armour. drawScreen draws the button textures and tooltips
 * itself, because every button it adds to controlList is set invisible. The protection overlay is
 * drawn only while the armour button is enabled and the armorProtectionOverlay setting is on;
 * pressing the armour button flips that setting.
 */
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.options.GuiOptionButton;
import net.minecraft.client.input.controller.ControllerInput;
import net.minecraft.client.option.BooleanOption;
import net.minecraft.client.option.GameSettings;
import net.minecraft.client.render.EntityRenderDispatcher;
import net.minecraft.client.render.Lighting;
import net.minecraft.core.achievement.AchievementList;
import net.minecraft.core.entity.player.EntityPlayer;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.player.gamemode.Gamemode;
import net.minecraft.core.util.helper.Color;
import net.minecraft.core.util.helper.DamageType;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class GuiInventory extends GuiContainer {

    /**
     * Never made visible; drawScreen draws its texture, and its enabled flag also gates the
     * protection overlay.
     */
    private GuiButton armorButton;

    protected int armourValuesOffsetX = 130;
    protected int armourButtonOffsetX = 20;
    /**
     * The offset is computed from xSize when the field is set up, so a subclass that changes xSize
     * must call setOffset again. The row of 11x11 buttons sits centred, 10 pixels above the
     * panel's top edge.
     */
    protected ListLayout overlayButtonsLayout = new ListLayout(this).setAlign(0.5d, 0.5d).setVertical(false).setElementSize(11, 11).setOffset(-(xSize / 2), -(ySize / 2) - 10).setMargin(1);
    /**
     * Kept parallel to overlayButtonsLayout.elements: entry i is the icon row for button i, used
     * as texture v = 9 + 9 * uvs[i] in drawScreen.
     */
    private final List<Integer> uvs = new ArrayList<>();

    public GuiInventory(EntityPlayer player) {
        super(player.inventorySlots);
        // Awards the open-inventory stat every time this screen is constructed.
        allowIngameInput = true;
        player.addStat(AchievementList.OPEN_INVENTORY, 1);
    }

    @Override
    public void init() {
        // Clearing first keeps repeated init calls, such as after a resize, from stacking
        // duplicate buttons.
        controlList.clear();
        armorButton = new GuiButton(100, width / 2 - armourButtonOffsetX, height / 2 - 74, 9, 9, "");
        armorButton.visible = false;
        checkForArmor();

        controlList.add(armorButton);
        this.updateOverlayButtons();
    }

    @Override
    public void tick() {
        checkForArmor();
    }

    /**
     * Enables the armour button as soon as any armour slot holds a stack; with no armour worn,
     * both the button and the protection overlay are hidden.
     */
    protected void checkForArmor() {
        boolean enableArmorButton = false;
        for (int i = 0; i < mc.thePlayer.inventory.armorInventory.length; i++) {
            ItemStack itemStack = mc.thePlayer.inventory.armorItemInSlot(i);
            if (itemStack != null) {
                enableArmorButton = true;
                break;
            }
        }
        armorButton.enabled = enableArmorButton;

    }

    /**
     * Rebuilds the overlay toggles from what the player carries: the compass adds coordinates and
     * direction, the clock adds time, and the calendar adds season, weather and biome. Creative
     * mode adds all six.
     */
    public void updateOverlayButtons() {
        GameSettings settings = mc.gameSettings;

        boolean clock = false;
        boolean compass = false;
        boolean rotaryCalendar = false;

        if (mc.thePlayer.getGamemode() == Gamemode.creative) {
            // In creative, just enable all of these
            clock = true;
            compass = true;
            rotaryCalendar = true;
        } else {
            // Otherwise, only enable if the player has the items
            for (int slot = 0; slot < mc.thePlayer.inventory.getSizeInventory(); slot++) {
                ItemStack item = mc.thePlayer.inventory.getStackInSlot(slot);
                if (item != null) {
                    if (item.itemID == Item.toolClock.id) {
                        clock = true;
                    }
                    if (item.itemID == Item.toolCompass.id) {
                        compass = true;
                    }
                    if (item.itemID == Item.toolCalendar.id) {
                        rotaryCalendar = true;
                    }
                }
            }
        }

        // Both lists are cleared together so their indices stay aligned.
        this.overlayButtonsLayout.elements.clear();
        this.uvs.clear();
        if (compass) {
            this.overlayButtonsLayout.addElement(new GuiOptionButton<>(settings, settings.overlayShowCoords));
            this.uvs.add(0);
            this.overlayButtonsLayout.addElement(new GuiOptionButton<>(settings, settings.overlayShowDirection));
            this.uvs.add(1);
        }
        if (clock) {
            this.overlayButtonsLayout.addElement(new GuiOptionButton<>(settings, settings.overlayShowTime));
            this.uvs.add(2);
        }
        if (rotaryCalendar) {
            this.overlayButtonsLayout.addElement(new GuiOptionButton<>(settings, settings.overlayShowSeason));
            this.uvs.add(3);
            this.overlayButtonsLayout.addElement(new GuiOptionButton<>(settings, settings.overlayShowWeather));
            this.uvs.add(4);
            this.overlayButtonsLayout.addElement(new GuiOptionButton<>(settings, settings.overlayShowBiome));
            this.uvs.add(5);
        }
        this.overlayButtonsLayout.updateElementPositions();

        // The buttons go into controlList for input but stay invisible; their look comes from the
        // textured draw in drawScreen.
        for (GuiElement element : this.overlayButtonsLayout.elements) {
            GuiButton button = (GuiButton) element;
            button.visible = false;
            controlList.add(button);
        }

    }

    @Override
    protected void drawGuiContainerForegroundLayer() {
        fontRenderer.drawString(I18n.getInstance().translateKey("gui.inventory.label.crafting"), 86, 16, 0x404040);
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTick) {
        super.drawScreen(mouseX, mouseY, partialTick);
        lastMouseX = mouseX;
        lastMouseY = mouseY;

        // The overlay needs both the setting and at least one worn armour piece.
        if (mc.gameSettings.armorProtectionOverlay.value && armorButton.enabled) {
            drawProtectionOverlay(mouseX, mouseY);
        }

        int inventoryTex = mc.renderEngine.getTexture("/gui/inventory.png");

        mc.renderEngine.bindTexture(inventoryTex);
        GL11.glColor4d(1, 1, 1, 1);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        // Texture u is 185 while hovered and 176 otherwise, both at v 0 and at the button's own
        // size.
        if (armorButton.enabled) {
            if (armorButton.isHovered(mouseX, mouseY)) {
                drawTexturedModalRect(armorButton.xPosition, armorButton.yPosition, 185, 0, armorButton.width, armorButton.height);
            } else {
                drawTexturedModalRect(armorButton.xPosition, armorButton.yPosition, 176, 0, armorButton.width, armorButton.height);
            }
        }

        for (int i = 0; i < overlayButtonsLayout.elements.size(); i++) {
            GuiOptionButton<?> button = (GuiOptionButton<?>) overlayButtonsLayout.elements.get(i);
            // The icon is inset by 1 pixel inside the 11x11 button.
            drawTexturedModalRect(button.xPosition + 1, button.yPosition + 1, 176, 9 + 9 * uvs.get(i), 9, 9);

            // Only boolean options can show as off; any other option type counts as on.
            boolean switchedOn = true;
            if (button.option instanceof BooleanOption) {
                switchedOn = (Boolean) button.option.value;
            }
            if (!switchedOn) {
                // The off marker is drawn over the icon from texture u 194, v 0.
                drawTexturedModalRect(button.xPosition + 1, button.yPosition + 1, 176 + 9 + 9, 0, 9, 9);
            }
        }
        for (int i = 0; i < overlayButtonsLayout.elements.size(); i++) {
            GuiOptionButton<?> button = (GuiOptionButton<?>) overlayButtonsLayout.elements.get(i);
            if (button.isHovered(mouseX, mouseY)) {
                guiTooltip.render((button.option.getDisplayStringName() + ": " + button.displayString), mouseX, mouseY, 8, -8);
            }
        }

    }

    /**
     * Black at alpha 127, so the panel behind the bars is translucent.
     */
    protected Color protectionOverlayBgColor = new Color().setRGBA(0, 0, 0, 127);
    private DamageType hoveredDamageType;
    protected float lastMouseX;
    protected float lastMouseY;

    /**
     * Draws a 44x44 panel to the left of centre with one row per displayable damage type: an icon,
     * a black frame and a bar filled by the protection fraction. It also records which row the
     * mouse is over so that row's tooltip can be shown.
     */
    public void drawProtectionOverlay(int mouseX, int mouseY) {
        this.hoveredDamageType = null;

        int x = width / 2 - armourValuesOffsetX - 4;
        int y = height / 2 - 79;
        int w = 44;
        int h = 44;

        GL11.glEnable(GL11.GL_BLEND);
        drawGradientRect(x, y, x + w, y + h, protectionOverlayBgColor.getARGB(), protectionOverlayBgColor.getARGB());

        int iconsTex = mc.renderEngine.getTexture("/gui/icons.png");
        mc.renderEngine.bindTexture(iconsTex);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_CULL_FACE);

        final int barWidth = 26;
        final int barHeight = 4;
        int i = 0;
        for (DamageType damageType : DamageType.values()) {
            if (damageType.shouldDisplay()) {
                // i goes up for every damage type, including hidden ones, so a hidden type still
                // uses up a 10-pixel row.
                int rowY = y + i * 10;

                float protection = mc.thePlayer.inventory.getTotalProtectionAmount(damageType);
                // Only the top is clamped, so the bar never grows wider than barWidth.
                if (protection > 1.0f) {
                    protection = 1.0f;
                }
                int shade = (int) (protection * 0xff);
                // The bar runs from red to green: at protection 0.5, shade = 127, which gives red
                // 128 and green 127 at full alpha.
                int color = (0xFF - shade) << 16 | (shade << 8) | 0xFF000000;

                // Draw Icon
                GL11.glEnable(GL11.GL_TEXTURE_2D);
                GL11.glColor4d(1, 1, 1, 1);
                drawTexturedModalRect(x + 2, rowY + 2, 0, 16 + 9 * damageType.getIconIndex(), 9, 9);
                GL11.glDisable(GL11.GL_TEXTURE_2D);

                // Draw Bar
                drawRectWidthHeight(x + 14, rowY + 4, barWidth + 2, barHeight + 1, 0xFF000000);
                drawRectWidthHeight(x + 15, rowY + 4, (int) (protection * barWidth), barHeight, color);

                // Check for hover
                if (mouseX >= x && mouseY >= rowY + 2 && mouseX <= x + w && mouseY <= rowY + 12) {
                    this.hoveredDamageType = damageType;
                }

            }
            i++;
        }

        GL11.glEnable(GL11.GL_TEXTURE_2D);

        if (this.hoveredDamageType != null) {
            // The fraction is turned into a whole percent held between 0 and 100: 0.374 becomes
            // 37, and 1.2 becomes 100.
            int protection = Math.round(mc.thePlayer.inventory.getTotalProtectionAmount(this.hoveredDamageType) * 100);
            if (protection < 0) {
                protection = 0;
            }
            if (protection > 100) {
                protection = 100;
            }
            String text = I18n.getInstance().translateKey(this.hoveredDamageType.getLanguageKey()) + ":\n" + protection + " / 100";
            guiTooltip.render(text, mouseX, mouseY, 8, -8);
        }

    }

    @Override
    protected void drawGuiContainerBackgroundLayer(float partialTick) {
        int inventoryTex = mc.renderEngine.getTexture("/gui/inventory.png");
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

        mc.renderEngine.bindTexture(inventoryTex);
        // Centres the panel on the screen; the player model below is anchored relative to this
        // corner.
        int left = (width - xSize) / 2;
        int top = (height - ySize) / 2;
        drawTexturedModalRect(left, top, 0, 0, xSize, ySize);

        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        GL11.glEnable(GL11.GL_NORMALIZE);
        GL11.glEnable(GL11.GL_DEPTH_TEST);

        GL11.glPushMatrix();
        GL11.glTranslatef(left + 51, top + 75, 50.0F);
        float scale = 30.0F;
        GL11.glScalef(-scale, scale, scale);
        GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
        // The player's real rotations are saved here and restored after the draw, so the preview
        // pose does not change the in-world entity.
        float savedRenderYawOffset = mc.thePlayer.renderYawOffset;
        float savedYRot = mc.thePlayer.yRot;
        float savedXRot = mc.thePlayer.xRot;

        // The offsets are measured from the model's anchor; the vertical one uses a point 50
        // pixels higher, around the head.
        float mouseDX = left + 51 - lastMouseX;
        float mouseDY = top + 75 - 50 - lastMouseY;
        GL11.glRotatef(135.0F, 0.0F, 1.0F, 0.0F);
        Lighting.enableLight();
        GL11.glRotatef(-135.0F, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-(float) Math.atan(mouseDY / 40.0F) * 20.0F, 1.0F, 0.0F, 0.0F);
        // The atan result is bounded, so the turn stays limited: with the mouse 40 pixels left of
        // the anchor, atan(1) is about 0.785, which gives a body yaw of 15.7 and a head yaw of
        // 31.4.
        mc.thePlayer.renderYawOffset = (float) Math.atan(mouseDX / 40.0F) * 20.0F;
        mc.thePlayer.yRot = (float) Math.atan(mouseDX / 40.0F) * 40.0F;
        mc.thePlayer.xRot = -(float) Math.atan(mouseDY / 40.0F) * 20.0F;
        // Full brightness applies only during this render and is reset to 0 right after.
        mc.thePlayer.entityBrightness = 1.0f;
        GL11.glTranslatef(0.0F, mc.thePlayer.heightOffset, 0.0F);
        EntityRenderDispatcher.instance.viewLerpYaw = 180.0F;
        EntityRenderDispatcher.instance.renderEntityWithPosYaw(mc.thePlayer, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F);
        mc.thePlayer.entityBrightness = 0.0f;
        mc.thePlayer.renderYawOffset = savedRenderYawOffset;
        mc.thePlayer.yRot = savedYRot;
        mc.thePlayer.xRot = savedXRot;
        GL11.glPopMatrix();
        Lighting.disable();
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
    }

    @Override
    protected void buttonPressed(GuiButton button) {
        // Ids 0 and 1 open the achievements and stats screens with this screen as parent.
        if (button.id == 0) {
            mc.displayGuiScreen(new GuiAchievements(this, mc.statsCounter));
        }
        if (button.id == 1) {
            mc.displayGuiScreen(new GuiStats(this, mc.statsCounter));
        }
        if (button == armorButton) {
            mc.gameSettings.armorProtectionOverlay.toggle();
        }
    }

    @Override
    public void guiSpecificControllerInput(ControllerInput controller) {
        controller.craftingGuiHandler.handleInventory(this);
    }
}
