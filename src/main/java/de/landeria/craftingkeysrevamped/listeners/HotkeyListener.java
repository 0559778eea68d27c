/*
 * Places the cursor stack into a player slot picked by a fixed index. It collects the slots whose
 * field_7871 is a class_1661, reads the cursor stack, and when that stack is not empty clicks the
 * chosen slot with field_7790 and cancels the event. With an empty cursor nothing is clicked and
 * nothing is cancelled, so the mixin goes on with the screen's normal key handling.
 */
package de.landeria.craftingkeysrevamped.listeners;

import de.landeria.craftingkeysrevamped.keybind.KeyPressEvent;
import de.landeria.craftingkeysrevamped.keybind.KeyPressListener;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1661;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_465;
import net.minecraft.class_481;
import net.minecraft.class_490;

public class HotkeyListener implements KeyPressListener {

    /**
     * Index from the constructor; the shown setup passes 0 to 9.
     */
    private int slot;
    private class_465<?> screen;

    public HotkeyListener(int slot) {
        this.slot = slot;
    }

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

        class_1799 cursorStack = class_310.method_1551().field_1724.field_7512.method_34255();

        // hotbar slots follow the 27 main inventory slots; the player inventory screen has 4 more slots before them,
        // as has the creative screen's inventory tab, while its item tabs hold the 9 hotbar slots alone
        if (e.getScreen() instanceof class_490 || e.getScreen() instanceof class_481) {
            if (!cursorStack.method_7960()) {
                // With exactly 9 collected slots the index is used as is; otherwise 31 is added,
                // so index 2 picks list position 33.
                click(slots.get(slots.size() == 9 ? slot : slot + 27 + 4).field_7874, 0, class_1713.field_7790);
                e.setCancelled(true);
            }
            // Returns even with an empty cursor, so the 27 offset below never applies to these two
            // screen types.
            return;
        }

        if (!cursorStack.method_7960()) {
            // Other screens add only 27, so index 3 picks list position 30.
            click(slots.get(slot + 27).field_7874, 0, class_1713.field_7790);
            e.setCancelled(true);
        }
    }

}
