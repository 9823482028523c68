/*
 * Callback given a popup's closing status code and its collected results.
 */
package net.minecraft.client.gui.popup;

import java.util.Map;

@FunctionalInterface
public interface PopupCloseListener {

    void onClosed(int statusCode, Map<String, ?> results);

}
