/*
 * Direct connect: a field for host or host:port. Connect opens GuiConnecting for that address
 * (the port defaults as in ServerData); it stays disabled while the field is empty. Cancel returns
 * to the parent.
 */
package net.minecraft.client.gui;

import net.minecraft.core.lang.I18n;
import net.minecraft.core.net.ServerData;

import org.lwjgl.input.Keyboard;

public class GuiConnectToIP extends GuiScreen {

    private GuiTextField addressField;
    private GuiButton buttonConnect;

    public GuiConnectToIP(GuiScreen parent) {
        super(parent);
    }

    @Override
    public void init() {
        I18n i18n = I18n.getInstance();
        // Keeps typed text when init runs again, such as after a resize; the first run starts
        // empty.
        String address = this.addressField == null ? "" : this.addressField.getText();
        int x = this.width / 2 - 100;
        int y = this.height / 4;
        // One field at y + 32 under a title drawn 20 pixels above y, with Connect at y + 96 and
        // Cancel at y + 120, all 200 pixels wide and centred.
        this.addressField = new GuiTextField(this, this.fontRenderer, x, y + 32, 200, 20, address, i18n.translateKey("gui.connect_to_ip.label.address"));
        this.addressField.setFocused(true);
        this.buttonConnect = this.add(new GuiButton(0, x, y + 96, 200, 20, i18n.translateKey("gui.connect_to_ip.button.connect")));
        this.add(new GuiButton(1, x, y + 120, 200, 20, i18n.translateKey("gui.select_server.button.cancel")));
        // Start state from the restored text; the listener then follows edits, so text of only
        // spaces leaves Connect disabled.
        this.buttonConnect.enabled = !address.trim().isEmpty();
        this.addressField.setTextChangeListener(field -> this.buttonConnect.enabled = !field.getText().trim().isEmpty());
    }

    @Override
    protected void buttonPressed(GuiButton button) {
        if (button == this.buttonConnect) {
            // A temporary ServerData with an empty name splits host and port; only its host name
            // and port are passed on.
            ServerData server = new ServerData("", this.addressField.getText().trim(), false);
            this.mc.displayGuiScreen(new GuiConnecting(this.mc, server.getHostName(), server.getPort()));
        } else {
            this.mc.displayGuiScreen(this.parentScreen);
        }
    }

    @Override
    public void keyTyped(char character, int key, int mouseX, int mouseY) {
        // Enter connects only while the button is enabled; otherwise the key goes to the field.
        if (key == Keyboard.KEY_RETURN && this.buttonConnect.enabled) {
            this.buttonPressed(this.buttonConnect);
        } else if (this.addressField.isFocused && key != Keyboard.KEY_ESCAPE) {
            this.addressField.textboxKeyTyped(character, key);
        } else {
            super.keyTyped(character, key, mouseX, mouseY);
        }
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        // Buttons see the click first, then the field, which can take or lose focus.
        super.mouseClicked(mouseX, mouseY, mouseButton);
        this.addressField.mouseClicked(mouseX, mouseY, mouseButton);
    }

    @Override
    public void tick() {
        this.addressField.updateCursorCounter();
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTick) {
        this.drawDefaultBackground();
        this.drawStringCentered(this.fontRenderer, I18n.getInstance().translateKey("gui.connect_to_ip.label.title"), this.width / 2, this.height / 4 - 20, 0xffffff);
        this.addressField.drawTextBox();
        super.drawScreen(mouseX, mouseY, partialTick);
    }
}
