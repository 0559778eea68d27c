package net.minecraft;

import net.fabricmc.loader.LoaderAgent;

/**
 * Stand-in for the game's client: the one instance holds the interaction manager, the player, the
 * mouse, the window, the options and the open screen. Creating it has the loader run the mods'
 * main entrypoints.
 */
public class class_310 {

    private static class_310 instance;

    public final class_636 field_1761 = new class_636();
    public final class_746 field_1724 = new class_746();
    public final class_312 field_1729 = new class_312();
    public final class_315 field_1690 = new class_315();
    private final class_1041 window = new class_1041();
    /** The open screen, or null when none is open. */
    public class_437 currentScreen;

    public class_310() {
        instance = this;
        LoaderAgent.runMainEntrypoints();
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1041 method_22683() {
        return window;
    }

    /** Opens the screen, or closes the open one when given null. */
    public void openScreen(class_437 screen) {
        currentScreen = screen;
        if (screen != null)
            screen.field_22787 = this;
        if (screen instanceof class_465<?> handled)
            field_1724.field_7512 = handled.method_17577();
    }

}
