package net.minecraft;

/** Stand-in for the game's slot action types; SWAP is the hotbar key swap. */
public enum class_1713 {

    field_7790("pickup"), field_7794("quick_move"), field_7796("clone"), field_7795("throw"), SWAP("swap");

    private final String name;

    class_1713(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

}
