package net.minecraft;

/** Stand-in for the game's furnace screen. */
public class class_3873 extends class_489 {
}
