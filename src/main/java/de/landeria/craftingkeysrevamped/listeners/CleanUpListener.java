/*
 * Empties a screen with one key press. It first collects the slots whose field_7871 is a
 * class_1661 and clicks the cursor stack into the last empty one with field_7790. It then appends
 * all other slots and sends a field_7794 click to each listed slot except a per-screen result
 * slot. The screen is kept in a field shared by onPress and click, so click only works once
 * onPress has set it.
 */
package de.landeria.craftingkeysrevamped.listeners;

import de.landeria.craftingkeysrevamped.keybind.KeyPressEvent;
import de.landeria.craftingkeysrevamped.keybind.KeyPressListener;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1661;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_310;
import net.minecraft.class_3802;
import net.minecraft.class_3873;
import net.minecraft.class_3934;
import net.minecraft.class_465;
import net.minecraft.class_471;
import net.minecraft.class_479;
import net.minecraft.class_480;
import net.minecraft.class_486;
import net.minecraft.class_492;

public class CleanUpListener implements KeyPressListener {

    /**
     * Holds the screen of the latest press; it is overwritten at the start of each onPress.
     */
    private class_465<?> screen;

    /**
     * Builds each click from the field_7763 of the stored screen's method_17577() and the client's
     * field_1724.
     */
    private void click(int slotID, int button, class_1713 type) {
        class_310.method_1551().field_1761.method_2906(
                screen.method_17577().field_7763,
                slotID,
                button,
                type,
                class_310.method_1551().field_1724
        );
    }

    @Override
    public void onPress(KeyPressEvent e) {
        screen = (class_465<?>) e.getScreen();

        List<class_1735> slots = new ArrayList<>();

        for (class_1735 slot : screen.method_17577().field_7761) {
            if (!(slot.field_7871 instanceof class_1661))
                continue;

            slots.add(slot);
        }

        // drop the cursor stack into the last empty player slot
        int slotID = -1;
        // Each empty slot overwrites slotID, so the last empty one in list order wins. With no
        // empty slot it stays -1 and no drop click is sent.
        for (class_1735 s : slots) {
            if (s.method_7677().method_7960())
                slotID = s.field_7874;
        }

        if (slotID != -1) {
            click(slotID, 0, class_1713.field_7790);
        }

        // Because these slots are appended after the player slots, the final loop clicks the
        // player slots first.
        for (class_1735 slot : screen.method_17577().field_7761) {
            if (slot.field_7871 instanceof class_1661)
                continue;

            slots.add(slot);
        }

        // the output slot of the screen is left alone, -1 if there is none
        int resultSlot = -1;

        // Only the first matching type sets the value. For a class_492, for example, the slot
        // whose field_7874 is 2 is skipped. class_3873, class_480, class_486 and any unmatched
        // screen keep -1.
        if (e.getScreen() instanceof class_479)
            resultSlot = 0;

        else if (e.getScreen() instanceof class_3873)
            resultSlot = -1;

        else if (e.getScreen() instanceof class_480)
            resultSlot = -1;

        else if (e.getScreen() instanceof class_492)
            resultSlot = 2;

        else if (e.getScreen() instanceof class_486)
            resultSlot = -1;

        else if (e.getScreen() instanceof class_471)
            resultSlot = 2;

        else if (e.getScreen() instanceof class_3802)
            resultSlot = 2;

        else if (e.getScreen() instanceof class_3934)
            resultSlot = 2;

        for (class_1735 slot : slots) {
            if (slot.field_7874 != resultSlot)
                click(slot.field_7874, 0, class_1713.field_7794);
        }

    }

}
