/*
 * Replaces the key handling of class_465 screens so that registered Keybinds run first. For each
 * Keybind with a matching key, every listener gets its own KeyPressEvent, and the press ends if
 * any of them cancels. Otherwise the code falls back to super's handler, then closes the screen on
 * a field_1822 match, and last runs method_2384 and the two slot actions on field_2787. Every path
 * returns true.
 */
package de.landeria.craftingkeysrevamped.mixin;

import de.landeria.craftingkeysrevamped.keybind.KeyPressEvent;
import de.landeria.craftingkeysrevamped.keybind.KeyPressListener;
import de.landeria.craftingkeysrevamped.keybind.Keybind;

import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_2585;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_465;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_465.class)
public abstract class HandledScreenMixin extends class_437 {
    /**
     * Shadow members bind to the class_465 members of the same name, so their names and signatures
     * must match.
     */
    @Shadow
    @Nullable
    protected class_1735 field_2787;

    protected HandledScreenMixin() {
        super(null);
    }

    @Shadow
    protected abstract class_1735 method_2386(double mouseX, double mouseY);

    @Shadow
    protected abstract boolean method_2384(int keyCode, int scanCode);

    @Shadow
    protected abstract void method_2383(class_1735 slot, int invSlot, int clickData, class_1713 actionType);

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Keybinds are tried in registration order. A matching Keybind whose listeners do not
        // cancel lets the loop go on to later ones.
        for (Keybind k : Keybind.getKeybinds()) {
            if (keyCode == k.getKey()) {
                boolean cancel = false;
                for (KeyPressListener l : k.getListeners()) {
                    // A new event per listener means one listener's cancel is not seen by the next
                    // one, and the slot under the mouse is looked up again for each listener.
                    KeyPressEvent e = new KeyPressEvent(this, keyCode, this.method_2386(getMouseX(), getMouseY()));
                    try {
                        l.onPress(e);
                    } catch (Exception ex) {
                        // A failing listener is reported in chat and leaves its event uncancelled.
                        // The remaining listeners still run.
                        this.field_22787.field_1724.method_7353(new class_2585("An internal error happened while performing Keybind"), false);
                        ex.printStackTrace();
                    }

                    if (e.isCancelled())
                        cancel = true;
                }

                if (cancel)
                    return true;
            }
        }


        if (super.method_25404(keyCode, scanCode, modifiers)) {
            return true;
        } else if (this.field_22787.field_1690.field_1822.method_1417(keyCode, scanCode)) {
            this.method_25419();
            return true;
        } else {
            this.method_2384(keyCode, scanCode);
            if (this.field_2787 != null && this.field_2787.method_7681()) {
                if (this.field_22787.field_1690.field_1871.method_1417(keyCode, scanCode)) {
                    this.method_2383(this.field_2787, this.field_2787.field_7874, 0, class_1713.field_7796);
                } else if (this.field_22787.field_1690.field_1869.method_1417(keyCode, scanCode)) {
                    this.method_2383(this.field_2787, this.field_2787.field_7874, method_25441() ? 1 : 0, class_1713.field_7795);
                }
            }

            // This is reached even when neither slot action matched, so the press always counts as
            // handled.
            return true;
        }
    }

    // mouse position in scaled screen coordinates
    private double getMouseX() {
        // Scales the raw cursor value by the ratio of two window values. For example, 1000 with
        // method_4486 at 960 and method_4480 at 1920 gives 500.
        return class_310.method_1551().field_1729.method_1603() * class_310.method_1551().method_22683().method_4486()
                / class_310.method_1551().method_22683().method_4480();
    }

    private double getMouseY() {
        return class_310.method_1551().field_1729.method_1604() * class_310.method_1551().method_22683().method_4502()
                / class_310.method_1551().method_22683().method_4507();
    }

}
