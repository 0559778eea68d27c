package net.minecraft;

/**
 * Stand-in for the game's player inventory screen: 0 result, 1-4 grid, then the player's 5-8
 * armour, 9-35 main, 36-44 hotbar and 45 offhand slots.
 */
public class class_490 extends class_465<class_1703> {

    public class_490() {
        super(new class_1703(5, 41));
    }

}
