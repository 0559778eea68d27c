package net.minecraft;

/**
 * Stand-in for the game's handled screen: a screen over a screen handler, with its slots drawn
 * in rows of nine from the top left corner.
 */
public class class_465<T extends class_1703> extends class_437 {

    private final T handler;
    /** The slot under the mouse, set while drawing. */
    protected class_1735 field_2787;

    protected class_465(T handler) {
        super(null);
        this.handler = handler;
    }

    public T method_17577() {
        return handler;
    }

    /** Draws a frame: the slot under the mouse becomes the focused slot. */
    public void render() {
        field_2787 = method_2386(field_22787.field_1729.method_1603() / class_1041.SCALE,
                field_22787.field_1729.method_1604() / class_1041.SCALE);
    }

    protected class_1735 method_2386(double x, double y) {
        for (class_1735 slot : handler.field_7761) {
            if (x >= slot.x && x < slot.x + 16 && y >= slot.y && y < slot.y + 16)
                return slot;
        }
        return null;
    }

    /** The hotbar keys 1 to 9 swap the focused slot with that hotbar slot while the cursor is empty. */
    protected boolean method_2384(int keyCode, int scanCode) {
        // Key codes are fixed here; the game matches the hotbar key bindings, which can be
        // rebound.
        if (handler.method_34255().method_7960() && field_2787 != null && keyCode >= 49 && keyCode <= 57) {
            method_2383(field_2787, field_2787.field_7874, keyCode - 49, class_1713.SWAP);
            return true;
        }
        return false;
    }

    protected void method_2383(class_1735 slot, int slotId, int button, class_1713 action) {
        field_22787.field_1761.method_2906(handler.field_7763, slotId, button, action, field_22787.field_1724);
    }

}
