package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game's screen handler: the container's slots, then the player's slots, and the
 * stack on the cursor.
 */
public class class_1703 {

    private static int nextSyncId = 1;

    public final int field_7763 = nextSyncId++;
    public final List<class_1735> field_7761 = new ArrayList<>();
    private class_1799 cursorStack = class_1799.EMPTY;

    /** The player's 27 main and 9 hotbar slots follow the container's. */
    public class_1703(int containerSlots) {
        this(containerSlots, 36);
    }

    public class_1703(int containerSlots, int playerSlots) {
        class_1263 container = new class_1263() {};
        class_1661 player = new class_1661();
        for (int i = 0; i < containerSlots + playerSlots; i++)
            field_7761.add(new class_1735(i < containerSlots ? container : player, i));
    }

    public class_1799 method_34255() {
        return cursorStack;
    }

    public void setCursorStack(class_1799 stack) {
        cursorStack = stack;
    }

}
