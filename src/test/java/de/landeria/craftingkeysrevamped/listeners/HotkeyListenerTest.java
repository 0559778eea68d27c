/*
 * Checks the hotbar number keys: with a stack on the cursor, '1' to '9' click it into the matching
 * hotbar slot, whose id is the count of slots before the hotbar plus the key's index; with an
 * empty cursor the game's own swap runs instead.
 */
package de.landeria.craftingkeysrevamped.listeners;

import static de.landeria.craftingkeysrevamped.Scene.cursor;
import static de.landeria.craftingkeysrevamped.Scene.hover;
import static de.landeria.craftingkeysrevamped.Scene.open;
import static de.landeria.craftingkeysrevamped.Scene.press;
import static de.landeria.craftingkeysrevamped.Scene.put;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.class_3873;
import net.minecraft.class_481;
import net.minecraft.class_490;

import org.junit.jupiter.api.Test;

class HotkeyListenerTest {

    @Test
    void aNumberKeyPutsTheCursorStackIntoThatHotbarSlot() {
        open(new class_490());
        cursor("stone", 5);
        // 5, then 4 armour and 27 main slots give 36 for '1' and 44 for '9'.
        assertEquals(List.of("36 0 pickup"), press('1'), "the player's own screen has 5 slots before armour and main");
        assertEquals(List.of("44 0 pickup"), press('9'));

        open(new class_3873());
        cursor("stone", 5);
        // 30 plus index 2 gives 32.
        assertEquals(List.of("32 0 pickup"), press('3'), "the furnace's 3 slots and 27 main slots come first");

        open(new class_481(false));
        cursor("stone", 5);
        assertEquals(List.of("47 0 pickup"), press('3'), "a creative item tab's 45 slots come first");
        open(new class_481(true));
        cursor("stone", 5);
        assertEquals(List.of("38 0 pickup"), press('3'), "the creative inventory tab is laid out as the player's screen");
    }

    @Test
    void withAnEmptyCursorTheGamesHotbarKeyRuns() {
        open(new class_490());
        put(10, "dirt", 1);
        hover(10);
        // Button 2 is the hotbar index of key '3'.
        assertEquals(List.of("10 2 swap"), press('3'));
    }

}
