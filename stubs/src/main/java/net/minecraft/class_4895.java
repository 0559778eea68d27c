package net.minecraft;

/** Stand-in for the game's smithing table screen: 0 base, 1 addition, 2 result. */
public class class_4895 extends class_465<class_1703> {

    public class_4895() {
        super(new class_1703(3));
    }

}
