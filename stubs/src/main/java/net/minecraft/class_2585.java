package net.minecraft;

/** Stand-in for the game's literal text. */
public class class_2585 {

    private final String text;

    public class_2585(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }

}
