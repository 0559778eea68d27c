package net.minecraft;

/** Stand-in for the game's beacon screen: 0 payment. */
public class class_466 extends class_465<class_1703> {

    public class_466() {
        super(new class_1703(1));
    }

}
