// Stand-in for the host: the joining screen; it hands over to the multiplayer controller at once (no server is reached).
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.net.handler.NetClientHandler;
import net.minecraft.client.player.controller.PlayerControllerMP;
import net.minecraft.core.player.gamemode.Gamemode;

public class GuiConnecting extends GuiScreen {

    public final String host;
    public final int port;

    public GuiConnecting(Minecraft mc, String host, int port) {
        this.host = host;
        this.port = port;
    }

    /** The player joins a fresh world under the multiplayer controller, in the same game mode, and the game is shown. */
    @Override
    public void tick() {
        this.mc.startWorld(new PlayerControllerMP(this.mc, new NetClientHandler()), this.mc.thePlayer.getGamemode() == Gamemode.creative);
        this.mc.displayGuiScreen(null);
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTick) {
        this.drawDefaultBackground();
        this.drawStringCentered(this.fontRenderer, "Connecting to " + this.host + ":" + this.port, this.width / 2, this.height / 2 - 10, 0xffffff);
        super.drawScreen(mouseX, mouseY, partialTick);
    }
}
