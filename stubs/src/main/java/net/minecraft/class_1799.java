package net.minecraft;

/** Stand-in for the game's item stack: an item name and a count. */
public class class_1799 {

    public static final class_1799 EMPTY = new class_1799("air", 0);

    private final String item;
    private final int count;

    public class_1799(String item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() {
        return count <= 0 || item.equals("air");
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public boolean method_7962(class_1799 other) {
        return !other.method_7960() && other.item.equals(item);
    }

}
