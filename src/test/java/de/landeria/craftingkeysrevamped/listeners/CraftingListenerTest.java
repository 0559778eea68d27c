/*
 * Checks how the crafting keys become slot clicks, compared as "slot button action" strings. Keys
 * click the cursor stack into a target slot, one item or, with shift, the whole stack; a numpad
 * key pressed first may set a mode that moves later targets; left Ctrl takes the result, repeating
 * with shift while it fits on the cursor; a stack under the mouse is picked up, clicked in and put
 * back.
 */
package de.landeria.craftingkeysrevamped.listeners;

import static de.landeria.craftingkeysrevamped.Scene.cursor;
import static de.landeria.craftingkeysrevamped.Scene.hover;
import static de.landeria.craftingkeysrevamped.Scene.open;
import static de.landeria.craftingkeysrevamped.Scene.press;
import static de.landeria.craftingkeysrevamped.Scene.put;
import static org.junit.jupiter.api.Assertions.assertEquals;

import example.Example;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.class_437;
import net.minecraft.class_465;
import net.minecraft.class_479;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class CraftingListenerTest {

    /** The numpad keys of the crafting key numbers 0 to 9. */
    private static final int[] NUMPAD = {320, 327, 328, 329, 324, 325, 326, 321, 322, 323};

    @Test
    void onTheCraftingTableTheKeysClickTheCursorStackIntoTheGridAndTakeTheResult() {
        open(new class_479());
        cursor("plank", 4);
        assertEquals(List.of("1 1 pickup"), press(81), "Q puts one item into grid slot 1");
        // Shift changes the click from button 1, one item, to button 0, the whole stack.
        class_437.shiftDown = true;
        assertEquals(List.of("9 0 pickup"), press(67), "C with shift puts the stack into grid slot 9");

        // open resets shift and a new screen starts with empty slots, so this Ctrl press is
        // unshifted.
        open(new class_479());
        put(0, "table", 1);
        assertEquals(List.of("0 0 pickup"), press(341), "left Ctrl takes the result");
    }

    /**
     * With an empty cursor and an empty slot under the mouse each key clicks its slot once, so
     * the clicks show where a key goes; modeKey, when given, is pressed first to set the mode.
     */
    @ParameterizedTest(name = "{0}: key {2} after key {1} clicks {3}")
    @CsvSource({
            "crafting, , 5, 5", "crafting, , 0, 0",
            "furnace, , 3, 0", "furnace, , 4, 1", "furnace, , 0, 2",
            "inventory, 1, 2, 2", "inventory, 3, 2, 1", "inventory, 7, 5, 2", "inventory, 9, 4, 1",
            "inventory, 1, 8, 4", "inventory, 9, 0, 0",
            "dispenser, , 1, 0", "dispenser, , 0, ''",
            "merchant, 1, 2, 1", "merchant, 9, 5, 0", "merchant, , 0, 2",
            "enchanting, 4, 8, 1", "enchanting, 6, 2, 0", "enchanting, , 0, 0",
            "brewing, 3, 4, 0", "brewing, 7, 4, 4", "brewing, 8, 6, 3", "brewing, , 1, 4",
            "brewing, , 0, 0 1 2",
            "anvil, 7, 5, 1", "anvil, 3, 8, 0", "anvil, , 0, 2",
            "beacon, , 5, 0", "beacon, , 0, 0",
            "smithing, 1, 2, 1", "smithing, 6, 8, 0", "smithing, , 0, 2",
            "grindstone, 2, 5, 1", "grindstone, 8, 4, 0", "grindstone, , 0, 2",
            "cartography, 3, 6, 1", "cartography, 9, 5, 0", "cartography, , 0, 2",
            "stonecutter, , 9, 0", "stonecutter, , 0, 1",
            "loom, 1, 2, 1", "loom, 7, 2, 1", "loom, 9, 4, 1", "loom, 3, 5, 2", "loom, 7, 6, 1",
            "loom, 1, 8, 2", "loom, , 0, 3",
    })
    void eachScreenMapsTheKeysToItsSlots(String screen, Integer modeKey, int key, String slots) {
        // The last slot starts empty on a fresh screen, which gives the empty slot under the mouse
        // that the rows rely on.
        class_465<?> opened = open(Example.SCREENS.get(screen).get());
        hover(opened.method_17577().field_7761.size() - 1);
        // A blank modeKey cell is passed as null, so those rows press only the key.
        if (modeKey != null)
            press(NUMPAD[modeKey]);
        List<String> expected = new ArrayList<>();
        // An empty cell expects no click; space-separated ids expect one click each, so "brewing,
        // , 0, 0 1 2" expects slots 0, 1 and 2 in that order.
        for (String slot : slots.isEmpty() ? Collections.<String>emptyList() : Arrays.asList(slots.split(" ")))
            expected.add(slot + " 0 pickup");
        assertEquals(expected, press(NUMPAD[key]));
    }

    @Test
    void takingTheResultWithShiftRepeatsWhatFitsOnTheCursorAfterPuttingTheHeldStackAway() {
        open(new class_479());
        class_437.shiftDown = true;
        // Slot 0 is empty on the fresh screen, so even shifted Ctrl sends nothing.
        assertEquals(List.of(), press(341), "an empty result is not clicked");

        put(0, "plank", 4);
        put(45, "dirt", 1);
        cursor("plank", 10);
        List<String> expected = new ArrayList<>(List.of("44 0 pickup"));
        // 54 items of room over the 10 held in a 64 stack, at 4 per take, gives 13 clicks.
        expected.addAll(Collections.nCopies((64 - 10) / 4, "0 0 pickup"));
        assertEquals(expected, press(341), "the held stack goes to the last empty slot, then 13 clicks");

        // Slots 1 to 44 filled and 45 holding dirt leave no empty slot for the stone, which
        // differs from the plank result.
        for (int slot = 1; slot < 45; slot++)
            put(slot, "log", 1);
        cursor("stone", 10);
        assertEquals(List.of(), press(341), "with no empty slot another item stays on the cursor and stops the clicks");
    }

    @Test
    void aStackUnderTheMouseIsPickedUpClickedIntoTheSlotAndPutBack() {
        open(new class_479());
        put(20, "dirt", 3);
        hover(20);
        // Slot 20's dirt is picked up, one item goes into slot 5 (numpad key 5) with button 1, and
        // the rest goes back to 20.
        assertEquals(List.of("20 0 pickup", "5 1 pickup", "20 0 pickup"), press(NUMPAD[5]));
        class_437.shiftDown = true;
        assertEquals(List.of("20 0 pickup", "5 0 pickup", "20 0 pickup"), press(NUMPAD[5]));
    }

}
