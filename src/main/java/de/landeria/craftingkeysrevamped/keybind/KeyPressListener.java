/*
 * Callback that the screen mixin runs for each Keybind whose key was pressed.
 */
package de.landeria.craftingkeysrevamped.keybind;

public interface KeyPressListener {

    void onPress(KeyPressEvent event);

}
