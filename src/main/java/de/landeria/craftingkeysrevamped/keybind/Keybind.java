/*
 * Pairs a key code with a fixed list of listeners. Each instance adds itself to a shared static
 * list when it is built, and the screen mixin walks that list in creation order.
 */
package de.landeria.craftingkeysrevamped.keybind;

import java.util.ArrayList;
import java.util.List;

public class Keybind {

    private static List<Keybind> keybinds = new ArrayList<>();

    private int key;
    private List<KeyPressListener> listeners = new ArrayList<>();

    public Keybind(int key, KeyPressListener... ls) {
        keybinds.add(this);
        this.key = key;
        // List.of gives an unmodifiable list and rejects null listeners.
        listeners = List.of(ls);
    }

    @Override
    public void finalize() {
        keybinds.remove(this);
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public List<KeyPressListener> getListeners() {
        return listeners;
    }

    public static List<Keybind> getKeybinds() {
        return keybinds;
    }

}
