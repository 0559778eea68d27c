package net.minecraft;

/** Stand-in for the game's window: 1708 x 960 pixels at GUI scale 2. */
public class class_1041 {

    public static final int SCALE = 2;

    public int method_4480() {
        return 1708;
    }

    public int method_4507() {
        return 960;
    }

    public int method_4486() {
        return method_4480() / SCALE;
    }

    public int method_4502() {
        return method_4507() / SCALE;
    }

}
