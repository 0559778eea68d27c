/*
 * Checks space on a crafting screen: the cursor stack is put away first, then player slots 10 to
 * 45 and after them grid slots 1 to 9 are shift-clicked, while result slot 0 is not.
 */
package de.landeria.craftingkeysrevamped.listeners;

import static de.landeria.craftingkeysrevamped.Scene.cursor;
import static de.landeria.craftingkeysrevamped.Scene.open;
import static de.landeria.craftingkeysrevamped.Scene.press;
import static de.landeria.craftingkeysrevamped.Scene.put;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_479;

import org.junit.jupiter.api.Test;

class CleanUpListenerTest {

    @Test
    void spacePutsTheCursorStackAwayThenShiftClicksPlayerSlotsFirstLeavingTheResult() {
        open(new class_479());
        put(45, "dirt", 1);
        put(44, "dirt", 1);
        cursor("stone", 5);
        // Slots 44 and 45 hold dirt, so 43 is the last empty slot and takes the stone.
        List<String> expected = new ArrayList<>(List.of("43 0 pickup"));
        for (int slot = 10; slot <= 45; slot++)
            expected.add(slot + " 0 quick_move");
        for (int slot = 1; slot <= 9; slot++)
            expected.add(slot + " 0 quick_move");
        assertEquals(expected, press(' '));
    }

}
