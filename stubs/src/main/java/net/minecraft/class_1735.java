package net.minecraft;

/** Stand-in for the game's slot: its id in the handler, its inventory, its stack and its place. */
public class class_1735 {

    public final class_1263 field_7871;
    public final int field_7874;
    public final int x;
    public final int y;
    private class_1799 stack = class_1799.EMPTY;

    public class_1735(class_1263 inventory, int id) {
        field_7871 = inventory;
        field_7874 = id;
        x = 8 + id % 9 * 18;
        y = 8 + id / 9 * 18;
    }

    public class_1799 method_7677() {
        return stack;
    }

    public boolean method_7681() {
        return !stack.method_7960();
    }

    public void setStack(class_1799 stack) {
        this.stack = stack;
    }

}
