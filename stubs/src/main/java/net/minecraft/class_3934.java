package net.minecraft;

/** Stand-in for the game's cartography table screen: 0 map, 1 paper, 2 result. */
public class class_3934 extends class_465<class_1703> {

    public class_3934() {
        super(new class_1703(3));
    }

}
