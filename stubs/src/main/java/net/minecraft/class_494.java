package net.minecraft;

/** Stand-in for the game's loom screen: 0 banner, 1 dye, 2 pattern, 3 result. */
public class class_494 extends class_465<class_1703> {

    public class_494() {
        super(new class_1703(4));
    }

}
