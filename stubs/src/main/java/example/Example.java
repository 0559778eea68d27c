package example;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.class_1041;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_3802;
import net.minecraft.class_3873;
import net.minecraft.class_3934;
import net.minecraft.class_3979;
import net.minecraft.class_437;
import net.minecraft.class_465;
import net.minecraft.class_466;
import net.minecraft.class_471;
import net.minecraft.class_472;
import net.minecraft.class_479;
import net.minecraft.class_480;
import net.minecraft.class_486;
import net.minecraft.class_4895;
import net.minecraft.class_490;
import net.minecraft.class_492;
import net.minecraft.class_494;

/**
 * The start: a short example that plays the player's and the game's part on the stand-in host.
 * Its arguments are steps, run in order: open SCREEN, put SLOT ITEM COUNT, cursor ITEM COUNT,
 * hover SLOT, shift, press KEY. After each press it prints the clicks sent, the chat messages and
 * whether the screen closed.
 */
public class Example {

    /** The screens that open SCREEN names. */
    public static final Map<String, Supplier<class_465<?>>> SCREENS = Map.ofEntries(
            Map.entry("crafting", class_479::new), Map.entry("furnace", class_3873::new),
            Map.entry("inventory", class_490::new), Map.entry("dispenser", class_480::new),
            Map.entry("merchant", class_492::new), Map.entry("enchanting", class_486::new),
            Map.entry("brewing", class_472::new), Map.entry("anvil", class_471::new),
            Map.entry("beacon", class_466::new), Map.entry("smithing", class_4895::new),
            Map.entry("grindstone", class_3802::new), Map.entry("cartography", class_3934::new),
            Map.entry("stonecutter", class_3979::new), Map.entry("loom", class_494::new));

    /** Moves the mouse, in window pixels, over the slot, and draws a frame. */
    public static void hover(class_310 client, class_465<?> screen, int slotId) {
        class_1735 slot = screen.method_17577().field_7761.get(slotId);
        client.field_1729.x = (slot.x + 8) * class_1041.SCALE;
        client.field_1729.y = (slot.y + 8) * class_1041.SCALE;
        screen.render();
    }

    public static void main(String[] args) {
        class_310 client = new class_310();
        class_465<?> screen = null;
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "open" -> {
                    screen = SCREENS.get(args[++i]).get();
                    client.openScreen(screen);
                    System.out.println("open " + args[i]);
                }
                case "put" -> screen.method_17577().field_7761.get(Integer.parseInt(args[++i]))
                        .setStack(new class_1799(args[++i], Integer.parseInt(args[++i])));
                case "cursor" -> screen.method_17577().setCursorStack(new class_1799(args[++i], Integer.parseInt(args[++i])));
                case "hover" -> hover(client, screen, Integer.parseInt(args[++i]));
                case "shift" -> class_437.shiftDown = !class_437.shiftDown;
                case "press" -> {
                    System.out.println("press " + args[++i] + (class_437.shiftDown ? " (shift held)" : ""));
                    screen.method_25404(Integer.parseInt(args[i]), 0, 0);
                    client.field_1761.clicks.forEach(click -> System.out.println("  click (slot button action): " + click));
                    client.field_1724.messages.forEach(message -> System.out.println("  chat: " + message));
                    if (client.currentScreen == null)
                        System.out.println("  screen closed");
                    client.field_1761.clicks.clear();
                    client.field_1724.messages.clear();
                }
                default -> throw new IllegalArgumentException("unknown step: " + args[i]);
            }
        }
    }

}
