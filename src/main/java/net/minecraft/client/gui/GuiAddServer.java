/*
 * Asks for a server's name and address. Done adds the server to the list, writes the list and
 * returns to the parent, which rereads the file in init; Cancel returns without adding. Done stays
 * disabled while the address is empty.
 */
package net.minecraft.client.gui;

import net.minecraft.core.lang.I18n;
import net.minecraft.core.net.SavedServerList;
import net.minecraft.core.net.ServerData;

import org.lwjgl.input.Keyboard;

/**
 * Shared with the parent screen: Done appends to its servers list and writes the list out, and
 * nothing else in this screen reads it.
 */
public class GuiAddServer extends GuiScreen {

    private final SavedServerList serverList;
    private GuiTextField nameField;
    private GuiTextField addressField;
    private GuiButton buttonDone;

    public GuiAddServer(GuiScreen parent, SavedServerList serverList) {
        super(parent);
        this.serverList = serverList;
    }

    @Override
    public void init() {
        I18n i18n = I18n.getInstance();
        // Typed text survives a second init, such as after a resize.
        String name = this.nameField == null ? "" : this.nameField.getText();
        String address = this.addressField == null ? "" : this.addressField.getText();
        // Centres the 200-pixel-wide widgets: with a width of 427, x is 213 - 100 = 113, so they
        // span 113 to 313.
        int x = this.width / 2 - 100;
        // Rows hang from a quarter of the height: fields at y + 16 and y + 48, Done at y + 96,
        // Cancel at y + 120, and the title 20 above y.
        int y = this.height / 4;
        this.nameField = new GuiTextField(this, this.fontRenderer, x, y + 16, 200, 20, name, i18n.translateKey("gui.add_server.label.name"));
        this.addressField = new GuiTextField(this, this.fontRenderer, x, y + 48, 200, 20, address, i18n.translateKey("gui.add_server.label.address"));
        this.nameField.setFocused(true);
        // Kept so that keyTyped and buttonPressed can tell Done apart by identity; Cancel needs no
        // field because every other button just returns.
        this.buttonDone = this.add(new GuiButton(0, x, y + 96, 200, 20, i18n.translateKey("gui.select_server.button.done")));
        this.add(new GuiButton(1, x, y + 120, 200, 20, i18n.translateKey("gui.select_server.button.cancel")));
        // Sets the start state from the restored address and the listener below follows edits, so
        // a restored address enables Done without any typing, while one of only spaces counts as
        // empty.
        this.buttonDone.enabled = !address.trim().isEmpty();
        this.addressField.setTextChangeListener(field -> this.buttonDone.enabled = !field.getText().trim().isEmpty());
    }

    @Override
    protected void buttonPressed(GuiButton button) {
        if (button == this.buttonDone) {
            // The name is kept as typed, even when empty; only the address is trimmed, matching
            // the check that enabled Done.
            this.serverList.servers.add(new ServerData(this.nameField.getText(), this.addressField.getText().trim(), true));
            // Written before the screen switch, so the parent's init reads a list that already
            // holds the new entry.
            this.serverList.writeToFile();
        }
        this.mc.displayGuiScreen(this.parentScreen);
    }

    @Override
    public void keyTyped(char character, int key, int mouseX, int mouseY) {
        // Enter acts only while Done is enabled; otherwise it falls through to the focused field
        // like any other key.
        if (key == Keyboard.KEY_RETURN && this.buttonDone.enabled) {
            this.buttonPressed(this.buttonDone);
        } else if (this.nameField.isFocused && key != Keyboard.KEY_ESCAPE) {
            this.nameField.textboxKeyTyped(character, key);
        } else if (this.addressField.isFocused && key != Keyboard.KEY_ESCAPE) {
            this.addressField.textboxKeyTyped(character, key);
        } else {
            super.keyTyped(character, key, mouseX, mouseY);
        }
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        // The screen's buttons see the click first, then each field gets it and can take or drop
        // focus.
        super.mouseClicked(mouseX, mouseY, mouseButton);
        this.nameField.mouseClicked(mouseX, mouseY, mouseButton);
        this.addressField.mouseClicked(mouseX, mouseY, mouseButton);
    }

    @Override
    public void tick() {
        this.nameField.updateCursorCounter();
        this.addressField.updateCursorCounter();
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTick) {
        this.drawDefaultBackground();
        this.drawStringCentered(this.fontRenderer, I18n.getInstance().translateKey("gui.add_server.label.title"), this.width / 2, this.height / 4 - 20, 0xffffff);
        this.nameField.drawTextBox();
        this.addressField.drawTextBox();
        super.drawScreen(mouseX, mouseY, partialTick);
    }
}
