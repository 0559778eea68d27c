package net.minecraft;

/** Stand-in for the game's enchanting table screen: 0 item, 1 lapis. */
public class class_486 extends class_465<class_1703> {

    public class_486() {
        super(new class_1703(2));
    }

}
