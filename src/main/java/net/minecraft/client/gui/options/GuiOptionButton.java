package net.minecraft.client.gui.options;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.option.BooleanOption;
import net.minecraft.client.option.EnumOption;
import net.minecraft.client.option.GameSettings;
import net.minecraft.client.option.IntegerOption;
import net.minecraft.client.option.Option;
import net.minecraft.client.option.RangeOption;

/**
 * A button bound to one option: a click steps the option and the label shows its new value.
 * Position and size are usually set afterwards by a layout.
 */
public class GuiOptionButton<T> extends GuiButton {

    public final Option<T> option;

    public GuiOptionButton(GameSettings settings, Option<T> option) {
        super(0, 0, 0, 150, 20, settings.getDisplayString(option));
        this.option = option;
        this.listener = button -> {
            step();
            this.displayString = settings.getDisplayString(option);
        };
    }

    private void step() {
        if (option instanceof BooleanOption) {
            ((BooleanOption) option).toggle();
        } else if (option instanceof RangeOption) {
            ((RangeOption) option).next();
        } else if (option instanceof EnumOption) {
            ((EnumOption<?>) option).next();
        } else if (option instanceof IntegerOption) {
            // GameSettings.optionChanged wraps the values that need it (the GUI scale).
            IntegerOption integerOption = (IntegerOption) option;
            integerOption.set(integerOption.value + 1);
        }
    }
}
