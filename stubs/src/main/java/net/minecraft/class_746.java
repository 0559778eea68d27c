package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game's local player: the open screen handler, and the chat it was sent. */
public class class_746 {

    public class_1703 field_7512;
    public final List<String> messages = new ArrayList<>();

    /**
     * actionBar is ignored here; chat and action bar share one list.
     */
    public void method_7353(class_2585 text, boolean actionBar) {
        messages.add(text.toString());
    }

}
