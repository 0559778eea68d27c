package net.minecraft;

/** Stand-in for the game's grindstone screen: 0 and 1 inputs, 2 result. */
public class class_3802 extends class_465<class_1703> {

    public class_3802() {
        super(new class_1703(3));
    }

}
