// Stand-in for the host: a plain Achievements screen; Backspace returns to the parent.
package net.minecraft.client.gui;

import net.minecraft.core.achievement.stat.StatsCounter;

public class GuiAchievements extends GuiScreen {
    public GuiAchievements(GuiScreen parent, StatsCounter stats) {
        super(parent);
    }
}
