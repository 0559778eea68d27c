package net.minecraft;

/** Stand-in for the game's player inventory. */
public class class_1661 implements class_1263 {
}
