// Stand-in for the host: the joining screen (joining a game server is not rebuilt).
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiConnecting extends GuiScreen {

    public final String host;
    public final int port;

    public GuiConnecting(Minecraft mc, String host, int port) {
        this.host = host;
        this.port = port;
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTick) {
        this.drawDefaultBackground();
        this.drawStringCentered(this.fontRenderer, "Connecting to " + this.host + ":" + this.port, this.width / 2, this.height / 2 - 10, 0xffffff);
        super.drawScreen(mouseX, mouseY, partialTick);
    }
}
