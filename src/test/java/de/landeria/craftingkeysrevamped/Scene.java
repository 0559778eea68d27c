package de.landeria.craftingkeysrevamped;

import example.Example;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_465;

/**
 * The one client stand-in, whose creation runs the mod's entrypoint, and the player's part: a
 * screen opened afresh, stacks put in place, the mouse moved and keys pressed.
 */
public final class Scene {

    /**
     * A single client serves every test in the JVM, so binds, screens and chat carry over between
     * tests.
     */
    public static final class_310 client = new class_310();
    /**
     * The screen from the last open call; put, cursor, hover and press all act on it.
     */
    private static class_465<?> screen;

    public static <S extends class_465<?>> S open(S opened) {
        // This clears what earlier tests leave behind: held shift, the mouse position and the chat
        // messages. controlDown is not reset here.
        class_437.shiftDown = false;
        client.field_1729.x = 0;
        client.field_1729.y = 0;
        client.openScreen(opened);
        client.field_1724.messages.clear();
        screen = opened;
        return opened;
    }

    public static void put(int slot, String item, int count) {
        screen.method_17577().field_7761.get(slot).setStack(new class_1799(item, count));
    }

    public static void cursor(String item, int count) {
        screen.method_17577().setCursorStack(new class_1799(item, count));
    }

    public static void hover(int slotId) {
        Example.hover(client, screen, slotId);
    }

    /** Presses the key on the screen and gives the clicks it sent, each as "slot button action". */
    public static List<String> press(int key) {
        // The clicks are cleared first so the result holds only this key's clicks. The copy keeps
        // the result from changing when the next press clears the list.
        client.field_1761.clicks.clear();
        screen.method_25404(key, 0, 0);
        return List.copyOf(client.field_1761.clicks);
    }

}
