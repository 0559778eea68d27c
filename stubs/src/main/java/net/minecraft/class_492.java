package net.minecraft;

/** Stand-in for the game's merchant screen: 0 and 1 payment, 2 result. */
public class class_492 extends class_465<class_1703> {

    public class_492() {
        super(new class_1703(3));
    }

}
