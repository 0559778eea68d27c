package net.minecraft;

/** Stand-in for the game's mouse: its position in window pixels. */
public class class_312 {

    public double x;
    public double y;

    public double method_1603() {
        return x;
    }

    public double method_1604() {
        return y;
    }

}
