package net.minecraft;

/** Stand-in for the game's key binding: a GLFW key code, or -1 for none on the keyboard. */
public class class_304 {

    public int key;

    public class_304(int key) {
        this.key = key;
    }

    public boolean method_1417(int keyCode, int scanCode) {
        return key != -1 && keyCode == key;
    }

}
