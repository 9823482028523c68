/*
 * Collects popup components, their result keys, close listeners, the status codes for Esc, Enter
 * and click-out, and an optional top and bottom background colour; build then sizes the popup and
 * creates the GuiPopup. Each component is made as wide as the popup minus its two horizontal
 * margins and added at the bottom. build has to come last: it gives each component its parent,
 * which text fields need to create their field and button groups need to close the popup.
 */
package net.minecraft.client.gui.popup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.util.collection.Pair;

/**
 * Components stack top to bottom in the order added. Esc, Enter or click-out close the popup only
 * when given a status code.
 */
public class PopupBuilder {

    private final GuiScreen parent;
    /**
     * Component width: the popup width less a horizontal margin on each side.
     */
    private final int width, inner;
    private final List<PopupComponent> components = new ArrayList<>();
    /**
     * Holds only components added with a non-null key; labels never get one.
     */
    private final Map<PopupComponent, String> keys = new HashMap<>();
    private final List<PopupCloseListener> listeners = new ArrayList<>();
    private Integer onEsc, onEnter, onClickOut;
    private Pair<Integer, Integer> background;

    public PopupBuilder(GuiScreen parent, int width) {
        this.parent = parent;
        this.width = width;
        this.inner = width - 2 * GuiPopup.HORIZONTAL_MARGIN;
    }

    private PopupBuilder add(String key, PopupComponent c) {
        components.add(c);
        // Without a key the component is still laid out and drawn, but no entry is made for it in
        // the key map.
        if (key != null) {
            keys.put(c, key);
        }
        return this;
    }

    public PopupBuilder withLabel(String translationKey) {
        // Translated once, when the label is added.
        return withLabelLiteral(I18n.getInstance().translateKey(translationKey));
    }

    public PopupBuilder withLabelLiteral(String text) {
        return add(null, new LabelComponent(inner, text));
    }

    public PopupBuilder withMessageBox(String key, int height, String text, int margin) {
        return add(key, new MessageBoxComponent(inner, height, text, margin));
    }

    public PopupBuilder withButtonGroup(String key, String[] labels, int[] statusCodes) {
        return withButtonGroup(key, labels, statusCodes, null);
    }

    // A set flag only draws that button highlighted; every button closes with its own code.
    public PopupBuilder withButtonGroup(String key, String[] labels, int[] statusCodes, boolean[] highlighted) {
        return add(key, new ButtonGroupComponent(inner, labels, statusCodes, highlighted));
    }

    public PopupBuilder withTextField(String key, String text) {
        return add(key, new TextFieldComponent(inner, text));
    }

    public PopupBuilder withButton(String key, String label, int selected, String... options) {
        return add(key, new CyclingButtonComponent(inner, label, selected, options));
    }

    public PopupBuilder withList(String key, int height, String[] labels, String[] tooltips, int selected, boolean closeOnItemSelected) {
        return add(key, new ListComponent(inner, height, labels, tooltips, selected, closeOnItemSelected));
    }

    public PopupBuilder withBackgroundColor(int colorTop, int colorBottom) {
        this.background = new Pair<>(colorTop, colorBottom);
        return this;
    }

    public PopupBuilder withOnCloseListener(PopupCloseListener listener) {
        listeners.add(listener);
        return this;
    }

    public PopupBuilder closeOnEsc(int statusCode) {
        this.onEsc = statusCode;
        return this;
    }

    public PopupBuilder closeOnClickOut(int statusCode) {
        this.onClickOut = statusCode;
        return this;
    }

    public PopupBuilder closeOnEnter(int statusCode) {
        this.onEnter = statusCode;
        return this;
    }

    public GuiPopup build() {
        // Both vertical margins plus one gap between each neighbouring pair; e.g. components 9, 20
        // and 20 high give 2 margins + 2 gaps + 49. With no components only the two margins
        // remain.
        int height = 2 * GuiPopup.VERTICAL_MARGIN + GuiPopup.COMPONENT_GAP * Math.max(0, components.size() - 1);
        for (PopupComponent c : components) {
            height += c.getHeight();
        }
        // A status code left unset is passed as null.
        GuiPopup popup = new GuiPopup(parent, width, height, onEsc, onEnter, onClickOut,
                components, keys, listeners, background);
        // Parents can only be set once the popup exists, which needs the component list first.
        for (PopupComponent c : components) {
            c.setParent(popup);
        }
        return popup;
    }

}
