// Stand-in for the host: a plain title screen with a button to the server list.
package net.minecraft.client.gui;

public class GuiMainMenu extends GuiScreen {
    @Override
    public void init() {
        add(new GuiButton(0, width / 2 - 100, height / 4 + 48, "Multiplayer")).listener = button -> mc.displayGuiScreen(new GuiSelectServer(this));
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTick) {
        drawDefaultBackground();
        drawStringCentered(fontRenderer, "Title screen", width / 2, 40, 0xFFFFFF);
        super.drawScreen(mouseX, mouseY, partialTick);
    }
}
