/*
 * Registers a bind for key 293 and checks that setKey rebinds it for later presses: 293 fires,
 * then after setKey(294) a 293 press is ignored and 294 fires, so the list is [293, 294].
 */
package de.landeria.craftingkeysrevamped.keybind;

import static de.landeria.craftingkeysrevamped.Scene.open;
import static de.landeria.craftingkeysrevamped.Scene.press;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_480;

import org.junit.jupiter.api.Test;

class KeybindTest {

    @Test
    void aNewBindIsRegisteredAndSetKeyMovesItFromTheNextPress() {
        class_480 screen = open(new class_480());
        List<Integer> pressed = new ArrayList<>();
        Keybind bind = new Keybind(293, e -> {
            // Binds stay registered for later tests, so only presses on this screen are recorded.
            if (e.getScreen() == screen)
                pressed.add(e.getKeyCode());
        });
        assertTrue(Keybind.getKeybinds().contains(bind));
        press(293);
        bind.setKey(294);
        press(293);
        press(294);
        assertEquals(List.of(293, 294), pressed);
    }

}
