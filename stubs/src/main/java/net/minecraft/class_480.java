package net.minecraft;

/** Stand-in for the game's dispenser screen. */
public class class_480 extends class_465<class_1703> {

    public class_480() {
        super(new class_1703(9));
    }

}
