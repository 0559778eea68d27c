/*
 * Checks that first use of Scene.client, whose creation has the loader run the main entrypoint,
 * leaves CraftingKeysRevamped.getMain() set and the first 31 keybinds bound in a fixed order.
 */
package de.landeria.craftingkeysrevamped;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import de.landeria.craftingkeysrevamped.keybind.Keybind;

import java.util.List;

import org.junit.jupiter.api.Test;

class CraftingKeysRevampedTest {

    @Test
    void creatingTheClientRunsTheEntrypointWhichBindsTheKeys() {
        // Reading this field initialises Scene, which creates the client.
        assertNotNull(Scene.client);
        assertNotNull(CraftingKeysRevamped.getMain());
        List<Integer> keys = Keybind.getKeybinds().stream().limit(31).map(Keybind::getKey).toList();
        assertEquals(List.of(341, 81, 87, 69, 65, 83, 68, 90, 88, 67,
                320, 327, 328, 329, 324, 325, 326, 321, 322, 323,
                49, 50, 51, 52, 53, 54, 55, 56, 57, 58,
                32), keys);
    }

}
