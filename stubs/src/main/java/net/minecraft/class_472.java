package net.minecraft;

/** Stand-in for the game's brewing stand screen: 0-2 bottles, 3 ingredient, 4 fuel. */
public class class_472 extends class_465<class_1703> {

    public class_472() {
        super(new class_1703(5));
    }

}
