/*
 * Carries one key press to listeners: the key code, the class_437 screen, the class_1735 slot
 * under the mouse, and a cancel flag. The screen mixin reads that flag after onPress returns.
 */
package de.landeria.craftingkeysrevamped.keybind;

import net.minecraft.class_1735;
import net.minecraft.class_437;

public class KeyPressEvent {

    private int keyCode;
    private class_437 screen;
    private class_1735 slot;
    /**
     * Starts false; a listener sets it to true to end the press before the screen's own key
     * handling.
     */
    private boolean cancelled;

    public KeyPressEvent(class_437 screen, int keyCode, class_1735 slot) {
        this.screen = screen;
        this.keyCode = keyCode;
        this.slot = slot;
    }

    public int getKeyCode() {
        return keyCode;
    }

    public class_437 getScreen() {
        return screen;
    }

    public class_1735 getSlot() {
        return slot;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

}
