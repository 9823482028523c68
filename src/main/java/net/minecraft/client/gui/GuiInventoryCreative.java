/*
 * Extends the inventory screen into the creative view: a wider panel with a paged, searchable item
 * area, page arrows, a clear-search button and a text field. Paging always goes through scroll,
 * which steps the container one page at a time and calls updatePageSwitcher after each step. That
 * keeps the arrow buttons' enabled flags and the page label current. Typing, the text-change
 * listener and the clear button all feed the search text into container.searchPage and then
 * refresh the page switcher. The mouse wheel, controller bumpers and arrow buttons all end in
 * scroll.
 */
package net.minecraft.client.gui;

import net.minecraft.client.gui.options.GuiOptionsButton;
import net.minecraft.client.input.controller.ControllerInput;
import net.minecraft.client.render.EntityRenderDispatcher;
import net.minecraft.client.render.Lighting;
import net.minecraft.core.InventoryAction;
import net.minecraft.core.entity.player.EntityPlayer;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.player.inventory.ContainerPlayerCreative;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class GuiInventoryCreative extends GuiInventory implements GuiTextField.ITextChangeListener {

    protected GuiButton lastPageButton;
    protected GuiButton nextPageButton;
    protected GuiOptionsButton clearSearchButton;
    protected GuiTextField searchField;
    protected ContainerPlayerCreative container;

    protected String pageString = "1/1";

    public GuiInventoryCreative(EntityPlayer player) {
        super(player);
        // The wider panel needs the armour and overlay offsets, and the layout offset set by the
        // parent field, to be recomputed.
        xSize = 288;
        container = (ContainerPlayerCreative) player.inventorySlots;

        armourValuesOffsetX = 186;
        armourButtonOffsetX = 76;
        overlayButtonsLayout.setOffset(-(xSize / 2), -(ySize / 2) - 10);
    }

    @Override
    public void init() {
        super.init();
        // These positions are provisional; drawGuiContainerBackgroundLayer moves the buttons
        // relative to the centred panel every frame.
        controlList.add(lastPageButton = new GuiButton(500, 172, 140, 20, 20, "<"));
        controlList.add(nextPageButton = new GuiButton(501, 262, 140, 20, 20, ">"));
        controlList.add(clearSearchButton = new GuiOptionsButton(502, 266, 10, 12, 20, "X"));

        // Starts from the container's stored search text, so a search survives reopening the
        // screen.
        searchField = new GuiTextField(this, fontRenderer, 173, 7, 96, 18, container.searchText, I18n.getInstance().translateKey("gui.inventory.creative.label.search"));
        searchField.drawBackground = false;
        searchField.setMaxStringLength(14);
        searchField.setTextChangeListener(this);

        updatePageSwitcher();

        // Repeat events let held keys repeat in the search field; onClosed turns them off again.
        Keyboard.enableRepeatEvents(true);
    }

    /**
     * Only the sign of direction matters: a positive value moves back a page and a negative one
     * moves forward. Each step re-evaluates the button states, so the loop stops at the first or
     * last page; for example, Ctrl-scrolling back from page index 3 takes 3 steps, not 10.
     */
    public void scroll(int direction) {

        if (direction == 0) {
            return;
        }

        int count = 1;

        //Use Ctrl to scroll 10 pages, Use Ctrl+Shift to scroll 100 pages
        if (Keyboard.isKeyDown(Keyboard.KEY_LCONTROL) || Keyboard.isKeyDown(Keyboard.KEY_RCONTROL)) {
            count = 10;
            if (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT)) {
                count = 100;
            }
        }

        while (lastPageButton.enabled && direction > 0 && count > 0) {
            container.lastPage();
            updatePageSwitcher();
            count--;
        }
        while (nextPageButton.enabled && direction < 0 && count > 0) {
            container.nextPage();
            updatePageSwitcher();
            count--;
        }

    }

    @Override
    public void tick() {
        super.tick();
        searchField.updateCursorCounter();
    }

    @Override
    public void onClosed() {
        super.onClosed();
        Keyboard.enableRepeatEvents(false);
    }

    protected void updatePageSwitcher() {
        // Pages are zero-based internally; the label is one-based, so page 0 of maxPage 4 reads
        // "1/5".
        lastPageButton.enabled = container.page != 0;
        nextPageButton.enabled = container.page != container.maxPage;
        pageString = (container.page + 1) + "/" + (container.maxPage + 1);
    }

    @Override
    protected void buttonPressed(GuiButton button) {
        // The parent handles achievements, stats and the armour toggle before the disabled check.
        super.buttonPressed(button);

        if (!button.enabled) {
            return;
        }

        if (button == lastPageButton) {
            scroll(1);
        } else if (button == nextPageButton) {
            scroll(-1);
        } else if (button == clearSearchButton) {


            if (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT)) {

                // Shift-click sends a creative delete for every slot index covering the player
                // inventory, crafting grid and result slot together, clearing them all.
                for (int slotIndex = 0; slotIndex < container.playerInv.getSizeInventory() + container.craftMatrix.getSizeInventory() + container.craftResult.getSizeInventory(); slotIndex++) {
                    mc.playerController.handleInventoryMouseClick(container.windowId, InventoryAction.CREATIVE_DELETE, new int[]{slotIndex}, mc.thePlayer);
                }

            } else {
                searchField.setText("");
                container.searchPage("");
                updatePageSwitcher();
            }

        }

        updatePageSwitcher();
    }

    /**
     * The text field gets every click so it can gain or lose focus.
     */
    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        super.mouseClicked(mouseX, mouseY, mouseButton);
        searchField.mouseClicked(mouseX, mouseY, mouseButton);
    }

    @Override
    public void keyTyped(char character, int keyCode, int mouseX, int mouseY) {
        // Escape still reaches the parent while typing.
        if (searchField.isFocused && keyCode != Keyboard.KEY_ESCAPE) {
            searchField.textboxKeyTyped(character, keyCode);
            container.searchPage(searchField.getText());
            updatePageSwitcher();
        } else if (!searchField.isFocused && character == 't') {
            searchField.setFocused(true);
        } else {
            super.keyTyped(character, keyCode, mouseX, mouseY);
        }
    }

    @Override
    protected void drawGuiContainerForegroundLayer() {
        super.drawGuiContainerForegroundLayer();
        drawStringCenteredNoShadow(fontRenderer, pageString, 228, 146, 0x404040);
    }

    @Override
    protected void drawGuiContainerBackgroundLayer(float partialTick) {
        // Mouse.getDWheel returns the wheel movement since its last call, so it is read once per
        // frame here; wheel up, a positive value, goes back a page.
        scroll(Mouse.getDWheel());

        int creativeTex = mc.renderEngine.getTexture("/gui/creative.png");
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

        mc.renderEngine.bindTexture(creativeTex);
        int left = (width - xSize) / 2;
        int top = (height - ySize) / 2;

        lastPageButton.xPosition = left + 172;
        lastPageButton.yPosition = top + 140;
        nextPageButton.xPosition = left + 262;
        nextPageButton.yPosition = top + 140;
        clearSearchButton.xPosition = left + 270;
        clearSearchButton.yPosition = top + 6;
        searchField.xPosition = left + 173;
        searchField.yPosition = top + 7;

        // The panel is built from three texture regions: the standard 169-wide left part and a
        // 119-wide right part drawn as two strips of 90 and 76 rows.
        drawTexturedModalRect(left, top, 0, 0, 169, ySize);
        drawTexturedModalRect(left + 169, top, 0, 166, 119, 90);
        drawTexturedModalRect(left + 169, top + 90, 119, 166, 119, 76);

        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        GL11.glEnable(GL11.GL_NORMALIZE);
        GL11.glEnable(GL11.GL_DEPTH_TEST);

        GL11.glPushMatrix();
        GL11.glTranslatef(left + 51, top + 75, 50.0F);
        float scale = 30.0F;
        GL11.glScalef(-scale, scale, scale);
        GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
        float savedRenderYawOffset = mc.thePlayer.renderYawOffset;
        float savedYRot = mc.thePlayer.yRot;
        float savedXRot = mc.thePlayer.xRot;

        float mouseDX = left + 51 - lastMouseX;
        float mouseDY = top + 75 - 50 - lastMouseY;
        GL11.glRotatef(135.0F, 0.0F, 1.0F, 0.0F);
        Lighting.enableLight();
        GL11.glRotatef(-135.0F, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-(float) Math.atan(mouseDY / 40.0F) * 20.0F, 1.0F, 0.0F, 0.0F);
        mc.thePlayer.renderYawOffset = (float) Math.atan(mouseDX / 40.0F) * 20.0F;
        mc.thePlayer.yRot = (float) Math.atan(mouseDX / 40.0F) * 40.0F;
        mc.thePlayer.xRot = -(float) Math.atan(mouseDY / 40.0F) * 20.0F;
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

        // The text field is drawn after the player model so it appears over the background.
        searchField.drawTextBox();

    }

    @Override
    public void textChanged(GuiTextField textField) {
        container.searchPage(textField.getText());
        updatePageSwitcher();
    }

    @Override
    public void guiSpecificControllerInput(ControllerInput controller) {
        // The left bumper goes back a page and the right one forward, and the parent's
        // crafting-grid handling still runs afterwards.
        if (controller.buttonL.pressedThisFrame()) {
            scroll(1);
        }

        if (controller.buttonR.pressedThisFrame()) {
            scroll(-1);
        }

        super.guiSpecificControllerInput(controller);
    }
}
