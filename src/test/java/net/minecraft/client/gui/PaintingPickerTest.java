/*
 * Tests the painting picker: it opens on the player's painting, a several-notch wheel movement in
 * one frame steps one painting, and a click picks it and closes the screen. With a multiplayer
 * controller the pick goes out as a Packet139SetPaintingMotive.
 */
package net.minecraft.client.gui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Robot;

import org.junit.jupiter.api.Test;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;

import net.minecraft.client.Minecraft;
import net.minecraft.client.TestGame;
import net.minecraft.client.net.handler.NetClientHandler;
import net.minecraft.client.player.controller.PlayerControllerMP;
import net.minecraft.core.enums.EnumArt;
import net.minecraft.core.net.packet.Packet139SetPaintingMotive;

class PaintingPickerTest {
    @Test
    void opensOnPlayersPaintingWheelStepsOnceAndClickPicks() throws Exception {
        Minecraft mc = TestGame.start(false);
        mc.thePlayer.setSelectedArt(EnumArt.Tower);
        mc.displayGuiScreen(mc.createScreen("painting"));
        TestGame.mouse(mc, 160, 120, -1);
        // Reads and drops any leftover wheel delta, so only the next movement counts.
        Mouse.getDWheel();
        Robot robot = new Robot();
        robot.mouseWheel(3); // three notches down, one frame: one painting on
        robot.waitForIdle();
        robot.delay(100);
        Display.processMessages();
        mc.currentScreen.drawScreen(160, 120, 0);
        TestGame.mouse(mc, 160, 120, 0);
        mc.currentScreen.handleInput();
        // One step on from Tower is Meadow.
        assertEquals(EnumArt.Meadow, mc.thePlayer.getSelectedArt());
        assertNull(mc.currentScreen);

        NetClientHandler net = new NetClientHandler();
        mc.playerController = new PlayerControllerMP(mc, net);
        mc.displayGuiScreen(mc.createScreen("painting"));
        // The picker reopens on Meadow, so a click without scrolling sends Meadow.
        TestGame.mouse(mc, 160, 120, 0);
        mc.currentScreen.handleInput();
        assertEquals(EnumArt.Meadow, ((Packet139SetPaintingMotive) net.sentPackets.get(0)).art);
        assertNull(mc.currentScreen);
    }
}
