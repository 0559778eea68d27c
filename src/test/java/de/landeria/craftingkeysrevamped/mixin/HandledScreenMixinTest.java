/*
 * Checks the key hook on handled screens: a press reaches each bind with that key, carrying the
 * screen, key code and hovered slot; a cancelled event consumes the key; a throwing listener
 * yields a chat message while later listeners still run; uncancelled keys keep the game's handling
 * of Esc, the inventory key, hotbar swap, drop and pick item.
 */
package de.landeria.craftingkeysrevamped.mixin;

import static de.landeria.craftingkeysrevamped.Scene.client;
import static de.landeria.craftingkeysrevamped.Scene.cursor;
import static de.landeria.craftingkeysrevamped.Scene.hover;
import static de.landeria.craftingkeysrevamped.Scene.open;
import static de.landeria.craftingkeysrevamped.Scene.press;
import static de.landeria.craftingkeysrevamped.Scene.put;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.landeria.craftingkeysrevamped.keybind.KeyPressEvent;
import de.landeria.craftingkeysrevamped.keybind.Keybind;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_437;
import net.minecraft.class_479;
import net.minecraft.class_480;

import org.junit.jupiter.api.Test;

class HandledScreenMixinTest {

    @Test
    void aMatchingBindsListenerGetsTheScreenKeyAndSlotUnderTheMouse() {
        class_479 screen = open(new class_479());
        List<KeyPressEvent> events = new ArrayList<>();
        new Keybind(290, e -> {
            if (e.getScreen() == screen)
                events.add(e);
        });
        hover(14);
        press(290);
        assertEquals(1, events.size());
        assertEquals(290, events.get(0).getKeyCode());
        // assertSame: the event holds the handler's own slot object.
        assertSame(screen.method_17577().field_7761.get(14), events.get(0).getSlot());
    }

    @Test
    void aCancelledEventConsumesTheKeySoEscapeKeepsTheScreenOpen() {
        class_480 screen = open(new class_480());
        // Cancelling only on this screen keeps the bind from consuming Esc on other tests'
        // screens, where Esc must still close them.
        new Keybind(256, e -> e.setCancelled(e.getScreen() == screen));
        press(256);
        assertSame(screen, client.currentScreen);
    }

    @Test
    void aThrowingListenerGivesAChatMessageAndTheNextListenerStillRuns() {
        class_480 screen = open(new class_480());
        boolean[] ran = {false};
        new Keybind(291, e -> {
            throw new IllegalStateException("listener failed");
        }, e -> ran[0] = e.getScreen() == screen);
        // The first listener throws; the second still runs and records this screen.
        press(291);
        assertTrue(ran[0]);
        // open cleared the messages, so the error message is the only one.
        assertEquals(List.of("An internal error happened while performing Keybind"), client.field_1724.messages);
    }

    @Test
    void anUncancelledKeyGetsTheGamesHandling() {
        open(new class_479());
        press(256);
        assertNull(client.currentScreen, "Esc closes the screen");

        open(new class_479());
        press(69);
        assertNull(client.currentScreen, "the inventory key closes the screen");

        open(new class_480());
        put(20, "dirt", 3);
        hover(20);
        // Key 50, the second hotbar key, gives button 1.
        assertEquals(List.of("20 1 swap"), press(50), "a hotbar key swaps the slot under the mouse");
        // Q is also crafting key 1, whose clicks come first.
        assertEquals(List.of("20 0 pickup", "0 1 pickup", "20 0 pickup", "20 0 throw"), press(81),
                "the drop key drops from the slot under the mouse");
        class_437.controlDown = true;
        // Index 3 skips crafting key 1's three clicks.
        assertEquals("20 1 throw", press(81).get(3), "with control held, the whole stack");
        // open does not reset control, so it is cleared by hand for later presses.
        class_437.controlDown = false;
        client.field_1690.field_1871.key = 292;
        assertEquals(List.of("20 0 clone"), press(292), "pick item, once bound to a key");
        client.field_1690.field_1871.key = -1;

        // Slot 0 is empty, so Q only does crafting key 1, placing one stone into slot 0, the
        // dispenser's target for key 1, with no throw.
        cursor("stone", 1);
        hover(0);
        assertEquals(List.of("0 1 pickup"), press(81), "no drop from an empty slot");
    }

}
