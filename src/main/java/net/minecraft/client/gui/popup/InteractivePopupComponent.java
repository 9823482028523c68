package net.minecraft.client.gui.popup;

/**
 * A component with an output, which goes into the results map under its key when the popup
 * closes.
 */
public abstract class InteractivePopupComponent<T> extends PopupComponent {

    public InteractivePopupComponent(int width) {
        super(width);
    }

    public abstract T getOutput();

}
