package net.minecraft;

/** Stand-in for the game's furnace-type screens: 0 input, 1 fuel, 2 result. */
public abstract class class_489 extends class_465<class_1703> {

    protected class_489() {
        super(new class_1703(3));
    }

}
