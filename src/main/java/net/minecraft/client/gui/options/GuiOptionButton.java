package net.minecraft.client.gui.options;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.option.BooleanOption;
import net.minecraft.client.option.GameSettings;
import net.minecraft.client.option.Option;

/**
 * A button bound to one option: a click toggles the boolean option and the label shows its new value.
 * Position and size are usually set afterwards by a layout.
 */
public class GuiOptionButton<T> extends GuiButton {

    public final Option<T> option;

    public GuiOptionButton(GameSettings settings, Option<T> option) {
        super(0, 0, 0, 150, 20, settings.getDisplayString(option));
        this.option = option;
        this.listener = button -> {
            if (option instanceof BooleanOption) {
                ((BooleanOption) option).toggle();
            }
            this.displayString = settings.getDisplayString(option);
        };
    }
}
