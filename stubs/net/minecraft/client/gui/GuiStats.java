// Stand-in for the host: a plain Stats screen; Backspace returns to the parent.
package net.minecraft.client.gui;

import net.minecraft.core.achievement.stat.StatsCounter;

public class GuiStats extends GuiScreen {
    public GuiStats(GuiScreen parent, StatsCounter stats) {
        super(parent);
    }
}
