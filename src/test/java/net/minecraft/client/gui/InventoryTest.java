/*
 * Drives the survival and creative inventory screens with real mouse and key events. It covers the
 * armour button and its protection rows, the overlay toggles that appear for carried tools, slot
 * clicks and the return of a held stack on close, and creative page turning by button, Ctrl, wheel
 * and controller. It also covers search filtering and clearing, and Shift-clearing of every slot.
 * Each open starts a fresh game and records drawn strings through a stub FontRenderer.
 */
package net.minecraft.client.gui;

import static java.awt.event.KeyEvent.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Robot;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.TestGame;
import net.minecraft.client.gui.options.GuiOptionButton;
import net.minecraft.client.input.InputType;
import net.minecraft.client.option.GameSettings;
import net.minecraft.client.render.FontRenderer;
import net.minecraft.core.achievement.AchievementList;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.player.inventory.ContainerPlayerCreative;
import net.minecraft.core.player.inventory.InventoryPlayer;

import org.junit.jupiter.api.Test;

class InventoryTest {
    /**
     * Every string the stub renderer draws, across all opens in a test; checks of a later draw
     * clear it first.
     */
    private final List<String> drawn = new ArrayList<>();
    private Minecraft mc;

    /**
     * Starts a game, adds one of each given item, then sends the key press that opens the
     * inventory, which the cast on the next line needs.
     */
    private GuiInventory open(boolean creative, Item... carried) throws Exception {
        mc = TestGame.start(creative);
        mc.fontRenderer = new FontRenderer() {
            @Override
            public void drawString(String s, int x, int y, int color) {
                drawn.add(s);
            }
        };
        for (Item item : carried) {
            mc.thePlayer.inventory.addItemStackToInventory(new ItemStack(item, 1));
        }
        mc.keyPressed(18);
        GuiInventory gui = (GuiInventory) mc.currentScreen;
        // Drawing once fills drawn with the first frame's text, such as the creative page counter.
        gui.drawScreen(0, 0, 0);
        return gui;
    }

    private void click(int x, int y) {
        TestGame.mouse(mc, x, y, 0);
        // The queued click goes straight to the screen without running a whole frame.
        mc.currentScreen.handleInput();
    }

    private void click(GuiButton b) {
        // 4 GUI units in from the button's corner lands inside it.
        click(b.xPosition + 4, b.yPosition + 4);
    }

    // Holds a key (Ctrl, Shift) while the action's events are taken and handled.
    private void holding(Runnable action, int... keys) throws Exception {
        Robot robot = new Robot();
        for (int key : keys) {
            robot.keyPress(key);
        }
        try {
            action.run();
        } finally {
            for (int key : keys) {
                robot.keyRelease(key);
            }
        }
        // The move's flush takes the key releases into LWJGL's queue and handleInput consumes
        // them, so the modifiers are not seen as held afterwards.
        TestGame.mouse(mc, 0, 0, -1);
        mc.currentScreen.handleInput();
    }

    /**
     * Types the keys as one chord, holding the earlier ones, then runs handleInput once per key
     * given.
     */
    private void type(int... keys) {
        TestGame.keys(keys);
        for (int key : keys) {
            mc.currentScreen.handleInput();
        }
    }

    @Test
    void armourButtonTogglesTheProtectionPanel() throws Exception {
        GuiInventory gui = open(false);
        // Opening the inventory counts once toward the OPEN_INVENTORY stat.
        assertEquals(1, mc.thePlayer.stats.readStat(AchievementList.OPEN_INVENTORY));
        GuiButton armour = gui.controlList.get(0);
        // Disabled with no armour worn; after a tick with a chestplate in slot 1 and boots in slot
        // 3 it is enabled.
        assertFalse(armour.enabled);
        mc.thePlayer.inventory.armorInventory[1] = new ItemStack(Item.armorChestplateIron, 1);
        mc.thePlayer.inventory.armorInventory[3] = new ItemStack(Item.armorBootsIron, 1);
        mc.runTick();
        assertTrue(armour.enabled);

        // The point over the protection panel's first row; the rows are 10 units apart.
        int x = gui.width / 2 - 120, y = gui.height / 2 - 72;
        click(armour);
        // The first click turns the overlay off and the second turns it back on.
        assertFalse(mc.gameSettings.armorProtectionOverlay.value);
        gui.drawScreen(x, y, 0);
        assertFalse(drawn.contains("Blunt:"));
        click(armour);
        assertTrue(mc.gameSettings.armorProtectionOverlay.value);
        String[] rows = {"Blunt:", "45 / 100", "Pierce:", "45 / 100", "Fire:", "25 / 100", "Fall:", "30 / 100"};
        for (int i = 0; i < 5; i++) {
            drawn.clear();
            gui.drawScreen(x, y + i * 10, 0);
            // Hovering row i draws its label twice and its value twice after the first string;
            // iron chestplate and boots give Blunt 45, Pierce 45, Fire 25 and Fall 30 out of 100,
            // and the fifth position draws nothing more.
            assertEquals(i < 4 ? List.of(rows[2 * i], rows[2 * i], rows[2 * i + 1], rows[2 * i + 1]) : List.of(), drawn.subList(1, drawn.size()));
        }
        // An item with armour 2 in slot 0 brings the hovered Blunt row to 100 / 100.
        mc.thePlayer.inventory.armorInventory[0] = new ItemStack(new Item("item.plate", 601).setArmor(2f), 1);
        gui.drawScreen(x, y, 0);
        // Item 601 is unregistered before the assertion, so a failure does not leave it in the
        // global list for later tests.
        Item.itemsList[601] = null;
        assertTrue(drawn.contains("100 / 100"));
    }

    @Test
    void overlayTogglesFollowCarriedItems() throws Exception {
        // Clock and calendar bring four toggles (time, season, weather, biome); the compass brings
        // coords and direction.
        GuiInventory gui = open(false, Item.toolClock, Item.toolCalendar);
        GameSettings s = mc.gameSettings;
        assertEquals(List.of(s.overlayShowTime, s.overlayShowSeason, s.overlayShowWeather, s.overlayShowBiome), options(gui));
        gui = open(false, Item.toolCompass);
        s = mc.gameSettings;
        assertEquals(List.of(s.overlayShowCoords, s.overlayShowDirection), options(gui));
        // Index 2 is the direction toggle, placed 12 right of and 10 above the corner of the 176 x
        // 166 panel.
        GuiButton direction = gui.controlList.get(2);
        assertEquals((gui.width - 176) / 2 + 12, direction.xPosition);
        assertEquals((gui.height - 166) / 2 - 10, direction.yPosition);
        click(direction);
        assertFalse(s.overlayShowDirection.value);
        assertTrue(s.overlayShowCoords.value);
        drawn.clear();
        gui.drawScreen(direction.xPosition + 4, direction.yPosition + 4, 0);
        // Hovering the toggle draws its label with the new state.
        assertTrue(drawn.contains("Show Direction: Off"), drawn.toString());
    }

    /**
     * The options of the screen's option buttons, in control-list order.
     */
    private static List<Object> options(GuiInventory gui) {
        List<Object> options = new ArrayList<>();
        for (GuiButton b : gui.controlList) {
            if (b instanceof GuiOptionButton<?> o) {
                options.add(o.option);
            }
        }
        return options;
    }

    @Test
    void slotClicksMoveTheStackAndClosingReturnsIt() throws Exception {
        GuiInventory gui = open(false);
        InventoryPlayer inv = mc.thePlayer.inventory;
        ItemStack compass = new ItemStack(Item.toolCompass, 1);
        inv.mainInventory[9] = compass;
        // Corner of the 176 x 166 panel; (12, 88) from it is slot 9 and (30, 88) is slot 10, one
        // slot further right.
        int left = (gui.width - 176) / 2, top = (gui.height - 166) / 2;
        click(left + 12, top + 88);
        assertNull(inv.mainInventory[9]);
        assertSame(compass, inv.getHeldItem());
        click(left + 30, top + 88);
        assertSame(compass, inv.mainInventory[10]);
        assertNull(inv.getHeldItem());
        // Picks the compass up again so Escape closes the screen with a stack held.
        click(left + 30, top + 88);
        type(VK_ESCAPE);
        assertNull(mc.currentScreen);
        // Closing returns the held compass to the inventory, here in slot 0.
        assertSame(compass, inv.mainInventory[0]);
        assertNull(inv.getHeldItem());
    }

    @Test
    void creativePagesTurnWithinBounds() throws Exception {
        // 300 extra items, ids 600 to 899, make the creative list span 13 to 21 pages; the finally
        // block unregisters them.
        for (int id = 600; id < 900; id++) {
            new Item("item.extra" + id, id);
        }
        try {
            GuiInventoryCreative gui = (GuiInventoryCreative) open(true);
            ContainerPlayerCreative c = gui.container;
            int last = c.maxPage;
            assertTrue(last > 11 && last < 21);
            assertTrue(drawn.contains("1/" + (last + 1)));
            // The creative screen shows six overlay toggles.
            assertEquals(6, options(gui).size());
            // On the first page, the previous-page button leaves the page at 0.
            click(gui.lastPageButton);
            assertEquals(0, c.page);
            click(gui.nextPageButton);
            assertEquals(1, c.page);
            // With Ctrl, next page jumps from page 1 to page 11.
            holding(() -> click(gui.nextPageButton), VK_CONTROL);
            assertEquals(11, c.page);
            Robot robot = new Robot();
            Runnable wheelDown = () -> {
                robot.mouseWheel(1);
                TestGame.mouse(mc, 0, 0, -1);
                mc.runFrame(0);
            };
            // Ctrl with one wheel notch down ends on the last page, where next page is disabled.
            holding(wheelDown, VK_CONTROL);
            assertEquals(last, c.page);
            assertFalse(gui.nextPageButton.enabled);
            // Ctrl and Shift with previous page return to page 0.
            holding(() -> click(gui.lastPageButton), VK_CONTROL, VK_SHIFT);
            assertEquals(0, c.page);
            // A plain wheel notch moves one page.
            wheelDown.run();
            assertEquals(1, c.page);
            drawn.clear();
            gui.drawScreen(0, 0, 0);
            // The counter is page + 1 over maxPage + 1, so page 1 shows 2/N.
            assertTrue(drawn.contains("2/" + (last + 1)));

            // With controller input, buttonR moves one page forward and buttonL one back, each on
            // the next frame.
            mc.inputType = InputType.CONTROLLER;
            mc.controllerInput.buttonR.press();
            mc.runFrame(0);
            assertEquals(2, c.page);
            mc.controllerInput.buttonL.press();
            mc.runFrame(0);
            assertEquals(1, c.page);
        } finally {
            for (int id = 600; id < 900; id++) {
                Item.itemsList[id] = null;
            }
        }
    }

    @Test
    void creativeSearchFiltersAndXClears() throws Exception {
        GuiInventoryCreative gui = (GuiInventoryCreative) open(true);
        ContainerPlayerCreative c = gui.container;
        int pages = c.maxPage;
        // T focuses the search field and is not typed into it.
        type(VK_T);
        assertTrue(gui.searchField.isFocused);
        assertEquals("", gui.searchField.getText());
        type(VK_S, VK_T);
        // The typed text reaches the container's search text.
        assertEquals("st", c.searchText);
        type(VK_Q);
        // With stq no more than one page of matches is left.
        assertEquals("1/1", gui.pageString);
        gui.drawScreen(0, 0, 0);
        // The clear button empties the field and brings back the full page count.
        click(gui.clearSearchButton);
        assertEquals("", gui.searchField.getText());
        assertEquals(pages, c.maxPage);
    }

    @Test
    void shiftXDeletesInventoryAndCraftGrid() throws Exception {
        GuiInventoryCreative gui = (GuiInventoryCreative) open(true);
        ContainerPlayerCreative c = gui.container;
        InventoryPlayer inv = mc.thePlayer.inventory;
        inv.mainInventory[0] = new ItemStack(Item.toolClock, 1);
        inv.armorInventory[3] = new ItemStack(Item.armorBootsIron, 1);
        c.craftMatrix.setInventorySlotContents(3, new ItemStack(Item.toolClock, 1));
        c.craftResult.setInventorySlotContents(0, new ItemStack(Item.toolClock, 1));
        // Shift with the clear-search button empties all 45 container slots, including the filled
        // main, armour, crafting and result slots.
        holding(() -> click(gui.clearSearchButton), VK_SHIFT);
        for (int i = 0; i < 45; i++) {
            assertNull(c.slots.get(i).getStack(), "slot " + i);
        }
    }
}
