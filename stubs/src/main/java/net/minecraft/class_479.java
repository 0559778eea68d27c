package net.minecraft;

/** Stand-in for the game's crafting table screen: 0 result, 1-9 grid. */
public class class_479 extends class_465<class_1703> {

    public class_479() {
        super(new class_1703(10));
    }

}
