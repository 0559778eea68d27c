package net.minecraft;

/** Stand-in for the game's stonecutter screen: 0 input, 1 result. */
public class class_3979 extends class_465<class_1703> {

    public class_3979() {
        super(new class_1703(2));
    }

}
