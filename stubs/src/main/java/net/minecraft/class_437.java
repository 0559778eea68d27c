package net.minecraft;

/** Stand-in for the game's screen: Esc closes it; shift and control are held or not. */
public class class_437 {

    public static boolean shiftDown;
    public static boolean controlDown;

    public class_310 field_22787;

    protected class_437(class_2585 title) {
    }

    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (keyCode == 256) {
            method_25419();
            return true;
        }
        return false;
    }

    public void method_25419() {
        field_22787.openScreen(null);
    }

    /**
     * Reads a settable flag; the game polls the window's shift keys.
     */
    public static boolean method_25442() {
        return shiftDown;
    }

    public static boolean method_25441() {
        return controlDown;
    }

}
