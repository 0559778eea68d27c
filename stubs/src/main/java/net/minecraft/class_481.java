package net.minecraft;

/**
 * Stand-in for the game's creative inventory screen. An item tab holds 45 item slots, then the
 * player's 9 hotbar slots; the inventory tab holds the player inventory screen's slots (its delete
 * slot is left out).
 */
public class class_481 extends class_465<class_1703> {

    public class_481(boolean inventoryTab) {
        super(inventoryTab ? new class_1703(5, 41) : new class_1703(45, 9));
    }

}
