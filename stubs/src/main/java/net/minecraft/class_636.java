package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game's interaction manager: it records each click instead of sending it. */
public class class_636 {

    /** Every click sent, in order, as "slot button action". */
    public final List<String> clicks = new ArrayList<>();

    public void method_2906(int syncId, int slotId, int button, class_1713 action, class_746 player) {
        // Slot contents never change here, unlike in the game.
        clicks.add(slotId + " " + button + " " + action);
    }

}
