package net.minecraft;

/**
 * Stand-in for the game's options: the inventory key E, the drop key Q, and pick item, which is a
 * mouse button in the game and so matches no keyboard key until rebound.
 */
public class class_315 {

    public final class_304 field_1822 = new class_304(69);
    public final class_304 field_1869 = new class_304(81);
    public final class_304 field_1871 = new class_304(-1);

}
