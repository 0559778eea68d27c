package de.landeria.craftingkeysrevamped;

import de.landeria.craftingkeysrevamped.keybind.Keybind;
import de.landeria.craftingkeysrevamped.listeners.CleanUpListener;
import de.landeria.craftingkeysrevamped.listeners.CraftingListener;
import de.landeria.craftingkeysrevamped.listeners.HotkeyListener;

import net.fabricmc.api.ModInitializer;

/**
 * Holds the instance set during initialisation, so getMain returns null until onInitialize has
 * run.
 */
public class CraftingKeysRevamped implements ModInitializer {

    private static CraftingKeysRevamped self;

    @Override
    public void onInitialize() {
        self = this;

        // GLFW key codes: left control, then Q W E A S D Z X C
        int[] keys = {341, 81, 87, 69, 65, 83, 68, 90, 88, 67};
        // Each Keybind adds itself to a static list in its constructor, so these arrays are not
        // needed to keep the bindings active.
        Keybind[] keybinds = new Keybind[keys.length];
        for (int i = 0; i < keys.length; i++)
            keybinds[i] = new Keybind(keys[i], new CraftingListener(i));

        // GLFW key codes for numpad 0 to 9, laid out like the crafting grid
        int[] numpadKeys = {320, 327, 328, 329, 324, 325, 326, 321, 322, 323};
        Keybind[] numpadKeybinds = new Keybind[numpadKeys.length];
        for (int i = 0; i < numpadKeys.length; i++)
            numpadKeybinds[i] = new Keybind(numpadKeys[i], new CraftingListener(i));

        Keybind[] hotkeys = new Keybind[10];
        for (int i = 0; i < hotkeys.length; i++)
            hotkeys[i] = new Keybind('1' + i, new HotkeyListener(i));

        // The space bind needs no variable because construction alone registers it. ' ' is code
        // 32, which is also the GLFW space key.
        new Keybind(' ', new CleanUpListener());
    }

    public static CraftingKeysRevamped getMain() {
        return self;
    }

}
