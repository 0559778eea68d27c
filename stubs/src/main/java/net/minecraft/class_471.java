package net.minecraft;

/** Stand-in for the game's anvil screen: 0 and 1 inputs, 2 result. */
public class class_471 extends class_465<class_1703> {

    public class_471() {
        super(new class_1703(3));
    }

}
