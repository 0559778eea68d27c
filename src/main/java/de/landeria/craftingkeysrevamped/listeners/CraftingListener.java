/*
 * Turns a key press on an open class_465 screen into slot clicks sent through click, choosing the
 * target from the key's number, the screen's class and, for some screens, the mode left by an
 * earlier key. onPress builds a list of the menu's slots not backed by class_1661 and picks an
 * index into it per screen class. It then either runs a shared click sequence on that index or
 * hands the index to handleResult. handleResult may first click the method_34255 stack into an
 * empty class_1661 slot, then clicks the chosen slot once or repeatedly. Each instance keeps its
 * key number in slot and changes it only for the length of one press, while the static key-mode
 * fields are shared by every instance. screen is set at the start of each onPress and read by
 * click and handleResult, so those two only work after onPress has run.
 */
package de.landeria.craftingkeysrevamped.listeners;

import de.landeria.craftingkeysrevamped.keybind.KeyPressEvent;
import de.landeria.craftingkeysrevamped.keybind.KeyPressListener;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1661;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_3802;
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
import net.minecraft.class_489;
import net.minecraft.class_4895;
import net.minecraft.class_490;
import net.minecraft.class_492;
import net.minecraft.class_494;

public class CraftingListener implements KeyPressListener {

    /**
     * Number of the key this instance answers to, as given to the constructor; onPress uses 0 to 9
     * as switch cases. Branches overwrite it for one press and put it back from beforeSlot, so
     * between presses it holds the constructor value.
     */
    private int slot;
    /**
     * Screen of the current press, assigned at the top of onPress; click and handleResult read its
     * method_17577 menu, so neither works before the first press.
     */
    private class_465<?> screen;
    /**
     * Fetched once from class_310.method_1551() when the instance is built and reused for every
     * click and every method_34255 read.
     */
    private class_310 client = class_310.method_1551();

    /**
     * Stores the key number only; the screen and the slot list come from each KeyPressEvent.
     */
    public CraftingListener(int slot){
        this.slot = slot;
    }

    /**
     * Sends one slot click through client.field_1761.method_2906, passing field_7763 of the
     * current screen's method_17577, the slot id, the button, the action and client.field_1724.
     * Every call in this class passes action class_1713.field_7790 and button 0 or 1. slotID is a
     * field_7874 value everywhere except in the class_489 branch, which passes 0 or 1 directly.
     */
    private void click(int slotID, int button, class_1713 action){
        client.field_1761.method_2906(screen.method_17577().field_7763, slotID, button, action, client.field_1724);
    }

    /**
     * Handles the index that a branch treats as its output slot, such as 2 for class_492 or 3 for
     * class_494. The list from onPress holds only non-class_1661 slots, so slot indexes that
     * leading part. This method appends class_1661 slots to the same list after those entries, so
     * indexes stay valid across the three calls the class_472 branch makes in a row, though each
     * call may append the same slots again.
     */
    private void handleResult(List<class_1735> slots, int slot){
        // Runs only when the method_34255 stack is not method_7960. That stack is first clicked
        // into an empty class_1661 slot, and the code below still runs afterwards, since this is
        // not an else.
        if(!client.field_1724.field_7512.method_34255().method_7960()){
            // Gathers the menu's class_1661 slots into the list so the search below has
            // candidates; the list built by onPress held none of them.
            for(class_1735 s : screen.method_17577().field_7761){
                if(s.field_7871 instanceof class_1661){
                    slots.add(s);
                }
            }
            int slotID = -1;
            // The loop does not break, so the last empty inventory slot in list order wins, not
            // the first. Container slots earlier in the list are passed over.
            for(class_1735 s : slots){
                if(s.field_7871 instanceof class_1661 && s.method_7677().method_7960()){
                    slotID = s.field_7874;
                }
            }
            // With no empty class_1661 slot found, slotID stays -1 and no click is sent, so the
            // output click below starts with the stack unchanged.
            if(slotID != -1) click(slotID, 0, class_1713.field_7790);
        }
        // When class_437.method_25442() is true the output slot is clicked repeatedly; otherwise
        // it is clicked once with button 0.
        if(class_437.method_25442()){
            // A zero count on the output stack skips the repeat clicks entirely, which also keeps
            // the division below from dividing by zero.
            if(slots.get(slot).method_7677().method_7947() != 0){
            // Both counts are read after the optional deposit click above has been sent.
            int count = client.field_1724.field_7512.method_34255().method_7947();
            int resultCount = slots.get(slot).method_7677().method_7947();
            // Upper bound on the clicks, computed as 64 minus the method_34255 count, in whole
            // multiples of the output count. Example: a count of 10 with an output count of 4
            // gives (64 - 10) / 4 = 13, and a count of 0 with an output count of 1 gives 64. A
            // count above 64 makes the result negative, and the loop does not run.
            int clickCount = (64 - count) / resultCount;
            for(int i = 0; i < clickCount; i++){
                // The loop stops early as soon as the cursor holds something other than the
                // result's item. So clickCount is an upper bound, not an exact number of clicks.
                class_1799 cursor = client.field_1724.field_7512.method_34255();
                if(!cursor.method_7960() && !cursor.method_7962(slots.get(slot).method_7677())){
                    break;
                }
                click(slots.get(slot).field_7874, 0, class_1713.field_7790);
            }
            }
        }
        else {
        click(slots.get(slot).field_7874, 0, class_1713.field_7790);
        }
    }

    /**
     * These fields are static, so there is one value per screen kind, shared by all
     * CraftingListener instances and kept across presses and screens. Certain keys write a mode
     * and other keys read it to choose a slot, so what a key targets depends on which mode-setting
     * key was pressed last. Each starts at 0.
     */
    private static int inventoryKeyMode = 0;
    private static int merchantKeyMode = 0;
    private static int enchantmentKeyMode = 0;
    private static int brewingKeyMode = 0;
    private static int anvilKeyMode = 0;
    private static int smithingKeyMode = 0;
    private static int grindstoneKeyMode = 0;
    private static int cartographyTableMode = 0;
    private static int loomKeyMode = 0;

    /**
     * Routes the press by the runtime class of e.getScreen(). The else-if chain runs only the
     * first matching branch, and a screen class that matches none gets no clicks. Each branch
     * turns the key number into an index into slots and either runs the click sequence on it or
     * passes it to handleResult.
     */
    @Override
    public void onPress(KeyPressEvent e) {
        // The cast throws ClassCastException when the screen is not a class_465, so the class
        // tests below only see class_465 screens.
        screen = (class_465<?>) e.getScreen();

        // Keeps only the slots not backed by class_1661, in the menu's field_7761 order, so index
        // 0 is the first such slot. Every per-screen index below counts within this list.
        List<class_1735> slots = new ArrayList<>();

        for(class_1735 slot : screen.method_17577().field_7761){
            if (slot.field_7871 instanceof class_1661) continue;
            slots.add(slot);
        }

        // For class_479 the key number is the index itself. Key 0 hands index 0 to handleResult,
        // and keys 1 to 9 click indices 1 to 9 directly.
        if(e.getScreen() instanceof class_479){
            if(slot != 0){
                // The click sequence shared by most branches starts here. With a non-method_7960
                // method_34255 stack, one click goes to the target, using button 0 when
                // class_437.method_25442() is true and button 1 otherwise. If that stack is empty
                // and e.getSlot() is null, nothing is sent.
                if(!client.field_1724.field_7512.method_34255().method_7960()){
                    if(class_437.method_25442()){
                        click(slots.get(slot).field_7874, 0, class_1713.field_7790);
                    }
                else {
                    click(slots.get(slot).field_7874, 1, class_1713.field_7790);
                }
            }
            else if(e.getSlot() != null){
                // If e.getSlot() holds a method_7960 stack, the target is clicked once with button
                // 0 instead of the three-click sequence.
                if(e.getSlot().method_7677().method_7960()){
                    click(slots.get(slot).field_7874, 0, class_1713.field_7790);
                }
                else{
                    // Otherwise three clicks go out in this order: e.getSlot(), then the target
                    // with button 0 or 1 chosen by class_437.method_25442(), then e.getSlot()
                    // again. No state is read between them, so all three are sent in sequence.
                    click(e.getSlot().field_7874, 0, class_1713.field_7790);
                    if(class_437.method_25442()){
                        click(slots.get(slot).field_7874, 0, class_1713.field_7790);
                    }
                    else {
                        click(slots.get(slot).field_7874, 1, class_1713.field_7790);
                    }
                    click(e.getSlot().field_7874, 0, class_1713.field_7790);
                }
            }
        }
        else{
                handleResult(slots, 0);
            }
        }
        else if(e.getScreen() instanceof class_489){
            // Saved so that the slot field can be used as a scratch value below and restored at
            // the end of the branch.
            int beforeSlot = slot;
            if(slot != 0){
                // Here slot becomes a raw slot id, not a list index. Keys 1 to 3 give id 0, and
                // any other nonzero value (4 to 9, above 9 or negative) gives id 1. click then
                // receives these ids directly, with no field_7874 lookup.
                if(slot > 0 && slot < 4){
                    slot = 0;
                }
            else{
                slot = 1;
            }
            if(!client.field_1724.field_7512.method_34255().method_7960()){
                if(class_437.method_25442()){
                    click(slot, 0, class_1713.field_7790);
                }
                else {
                    click(slot, 1, class_1713.field_7790);
                }
            }
            else if(e.getSlot() != null){
                if(e.getSlot().method_7677().method_7960()){
                    click(slot, 0, class_1713.field_7790);
                }
                else{
                    click(e.getSlot().field_7874, 0, class_1713.field_7790);
                    if(class_437.method_25442()){
                        click(slot, 0, class_1713.field_7790);
                    }
                    else {
                        click(slot, 1, class_1713.field_7790);
                    }
                    click(e.getSlot().field_7874, 0, class_1713.field_7790);
                }
            }
        }
        else{
                // Key 0 skips the remap and passes list index 2 to handleResult.
                handleResult(slots, 2);
            }
            // Without this restore the field would keep 0 or 1, and the next press on this
            // instance would be handled as that key.
            slot = beforeSlot;
        }
        else if(e.getScreen() instanceof class_490){
            // For class_490, keys 1, 3, 7 and 9 target indices 1, 2, 3 and 4 and set
            // inventoryKeyMode to 0, 1, 2 and 3. Keys 2, 4, 5, 6 and 8 look up their index in a
            // four-entry table at inventoryKeyMode. Numbers outside 1 to 9 keep their value.
            int beforeSlot = slot;
            switch(slot){
                default: break;
                case 1:
                    slot = 1;
                    inventoryKeyMode = 0;
                    break;
                case 2:
                    // Only the setting keys write inventoryKeyMode, so it is always 0 to 3 and
                    // fits every table. Example: after key 7 sets mode 2, key 5 reads {4, 3, 2,
                    // 1}[2] and targets index 2. After key 3 instead, the same key targets index
                    // 3.
                    int[] keymode = {2, 1, 2, 1};
                    slot = keymode[inventoryKeyMode];
                    break;
                case 3:
                    slot = 2;
                    inventoryKeyMode = 1;
                    break;
                case 4:
                    keymode = new int[]{3, 3, 1, 1};
                    slot = keymode[inventoryKeyMode];
                    break;
                case 5:
                    keymode = new int[]{4, 3, 2, 1};
                    slot = keymode[inventoryKeyMode];
                    break;
                case 6:
                    keymode = new int[]{4, 4, 2, 2};
                    slot = keymode[inventoryKeyMode];
                    break;
                case 7:
                    slot = 3;
                    inventoryKeyMode = 2;
                    break;
                case 8:
                    keymode = new int[]{4, 3, 4, 3};
                    slot = keymode[inventoryKeyMode];
                    break;
                case 9:
                    slot = 4;
                    inventoryKeyMode = 3;
                    break;
            }
        // Among keys 0 to 9, only key 0 leaves the index at 0, because every table entry is 1 to
        // 4. That case goes to handleResult.
        if(slot != 0){
            if(!client.field_1724.field_7512.method_34255().method_7960()){
                if(class_437.method_25442()){
                    click(slots.get(slot).field_7874, 0, class_1713.field_7790);
                }
                else {
                    click(slots.get(slot).field_7874, 1, class_1713.field_7790);
                }
            }
            else if(e.getSlot() != null){
                if(e.getSlot().method_7677().method_7960()){
                    click(slots.get(slot).field_7874, 0, class_1713.field_7790);
                }
                else{
                    click(e.getSlot().field_7874, 0, class_1713.field_7790);
                    if(class_437.method_25442()){
                        click(slots.get(slot).field_7874, 0, class_1713.field_7790);
                    }
                    else {
                        click(slots.get(slot).field_7874, 1, class_1713.field_7790);
                    }
                    click(e.getSlot().field_7874, 0, class_1713.field_7790);
                }
            }
        }
        else{
            handleResult(slots, 0);
        }
            // Puts the key number back after the remap so that the next press starts from it.
            slot = beforeSlot;
        }
        else if(e.getScreen() instanceof class_480){
            // For class_480, key n targets list index n - 1, so keys 1 to 9 cover indices 0 to 8.
            // Key 0 sends nothing, and this branch has no handleResult call.
            if(slot != 0){
                    if(!client.field_1724.field_7512.method_34255().method_7960()){
                        if(class_437.method_25442()){
                            click(slots.get(slot - 1).field_7874, 0, class_1713.field_7790);
                        }
                        else {
                            click(slots.get(slot - 1).field_7874, 1, class_1713.field_7790);
                        }
                    }
                    else if(e.getSlot() != null){
                        if(e.getSlot().method_7677().method_7960()){
                            click(slots.get(slot - 1).field_7874, 0, class_1713.field_7790);
                        }
                        else{
                            click(e.getSlot().field_7874, 0, class_1713.field_7790);
                            if(class_437.method_25442()){
                                click(slots.get(slot - 1).field_7874, 0, class_1713.field_7790);
                            }
                            else {
                                click(slots.get(slot - 1).field_7874, 1, class_1713.field_7790);
                            }
                            click(e.getSlot().field_7874, 0, class_1713.field_7790);
                        }
                    }
            }
        }
        else if(e.getScreen() instanceof class_492){
            int beforeSlot = slot;
            // For class_492, key 0 maps to index 2, the handleResult slot. Keys 1, 4 and 7 target
            // index 0 and set merchantKeyMode to 1, while keys 3, 6 and 9 target index 1 and set
            // it to 0. Keys 2, 5 and 8 target merchantKeyMode, the index the last side key did not
            // choose. After key 1 they target 1, after key 3 they target 0, and before any side
            // key they target 0.
            switch(slot){
                default: break;
                case 0:
                    slot = 2;
                    break;
                case 1:
                    slot = 0;
                    merchantKeyMode = 1;
                    break;
                case 2:
                    slot = merchantKeyMode;
                    break;
                case 3:
                    slot = 1;
                    merchantKeyMode = 0;
                    break;
                case 4:
                    slot = 0;
                    merchantKeyMode = 1;
                    break;
                case 5:
                    slot = merchantKeyMode;
                    break;
                case 6:
                    slot = 1;
                    merchantKeyMode = 0;
                    break;
                case 7:
                    slot = 0;
                    merchantKeyMode = 1;
                    break;
                case 8:
                    slot = merchantKeyMode;
                    break;
                case 9:
                    slot = 1;
                    merchantKeyMode = 0;
                    break;
            }
        // Every index other than 2 runs the click sequence; a key number outside 0 to 9 is left
        // unchanged and used as the index.
        if(slot != 2){
            if(!client.field_1724.field_7512.method_34255().method_7960()){
                if(class_437.method_25442()){
                    click(slots.get(slot).field_7874, 0, class_1713.field_7790);
                }
                else {
                    click(slots.get(slot).field_7874, 1, class_1713.field_7790);
                }
            }
            else if(e.getSlot() != null){
                if(e.getSlot().method_7677().method_7960()){
                    click(slots.get(slot).field_7874, 0, class_1713.field_7790);
                }
                else{
                    click(e.getSlot().field_7874, 0, class_1713.field_7790);
                    if(class_437.method_25442()){
                        click(slots.get(slot).field_7874, 0, class_1713.field_7790);
                    }
                    else {
                        click(slots.get(slot).field_7874, 1, class_1713.field_7790);
                    }
                    click(e.getSlot().field_7874, 0, class_1713.field_7790);
                }
            }
        }
        else{
            handleResult(slots, 2);
        }
            slot = beforeSlot;
        }
        else if(e.getScreen() instanceof class_486){
            int beforeSlot = slot;
            // For class_486, the mapping matches the class_492 one, kept in enchantmentKeyMode,
            // except that key 0 has no case: it stays 0 and clicks index 0. This branch never
            // calls handleResult, so keys 0 to 9 reach only indices 0 and 1.
            switch(slot){
                default: break;
                case 1:
                    slot = 0;
                    enchantmentKeyMode = 1;
                    break;
                case 2:
                    slot = enchantmentKeyMode;
                    break;
                case 3:
                    slot = 1;
                    enchantmentKeyMode = 0;
                    break;
                case 4:
                    slot = 0;
                    enchantmentKeyMode = 1;
                    break;
                case 5:
                    slot = enchantmentKeyMode;
                    break;
                case 6:
                    slot = 1;
                    enchantmentKeyMode = 0;
                    break;
                case 7:
                    slot = 0;
                    enchantmentKeyMode = 1;
                    break;
                case 8:
                    slot = enchantmentKeyMode;
                    break;
                case 9:
                    slot = 1;
                    enchantmentKeyMode = 0;
                    break;
            }
        // The click sequence runs without a slot check here, because no key in this branch maps to
        // an output index.
        if(!client.field_1724.field_7512.method_34255().method_7960()){
            if(class_437.method_25442()){
                click(slots.get(slot).field_7874, 0, class_1713.field_7790);
            }
            else {
                click(slots.get(slot).field_7874, 1, class_1713.field_7790);
            }
        }
        else if(e.getSlot() != null){
            if(e.getSlot().method_7677().method_7960()){
                click(slots.get(slot).field_7874, 0, class_1713.field_7790);
            }
            else{
                click(e.getSlot().field_7874, 0, class_1713.field_7790);
                if(class_437.method_25442()){
                    click(slots.get(slot).field_7874, 0, class_1713.field_7790);
                }
                else {
                    click(slots.get(slot).field_7874, 1, class_1713.field_7790);
                }
                click(e.getSlot().field_7874, 0, class_1713.field_7790);
            }
        }
        slot = beforeSlot;
        }
        else if(e.getScreen() instanceof class_472){
            int beforeSlot = slot;
            // For class_472, keys 1 to 3 target indices 4, 3 and 3 and set brewingKeyMode to 0,
            // while keys 7 to 9 target 0, 1 and 2 and set it to 1. Keys 4 to 6 target 0, 1 and 2
            // in mode 0 and 4, 3 and 3 in mode 1, which is the group the last mode-setting key did
            // not pick.
            switch(slot){
                default: break;
                case 0:
                    // Key 0 runs handleResult on indices 0, 1 and 2 in turn, each with its own
                    // method_34255 check and its own clicks.
                    handleResult(slots, 0);
                    handleResult(slots, 1);
                    handleResult(slots, 2);
                    // Returns before the restore at the end of the branch, which is harmless
                    // because slot was not changed in this case.
                    return;
                case 1:
                    slot = 4;
                    brewingKeyMode = 0;
                    break;
                case 2:
                    slot = 3;
                    brewingKeyMode = 0;
                    break;
                case 3:
                    slot = 3;
                    brewingKeyMode = 0;
                    break;
                case 4:
                    if(brewingKeyMode == 0) slot = 0;
                    else slot = 4;
                    break;
                case 5:
                    if(brewingKeyMode == 0) slot = 1;
                    else slot = 3;
                    break;
                case 6:
                    if(brewingKeyMode == 0) slot = 2;
                    else slot = 3;
                    break;
                case 7:
                    slot = 0;
                    brewingKeyMode = 1;
                    break;
                case 8:
                    slot = 1;
                    brewingKeyMode = 1;
                    break;
                case 9:
                    slot = 2;
                    brewingKeyMode = 1;
                    break;
            }
            if(!client.field_1724.field_7512.method_34255().method_7960()){
                if(class_437.method_25442()){
                    click(slots.get(slot).field_7874, 0, class_1713.field_7790);
                }
                else {
                    click(slots.get(slot).field_7874, 1, class_1713.field_7790);
                }
            }
            else if(e.getSlot() != null){
                if(e.getSlot().method_7677().method_7960()){
                    click(slots.get(slot).field_7874, 0, class_1713.field_7790);
                }
                else{
                    click(e.getSlot().field_7874, 0, class_1713.field_7790);
                    if(class_437.method_25442()){
                        click(slots.get(slot).field_7874, 0, class_1713.field_7790);
                    }
                    else {
                        click(slots.get(slot).field_7874, 1, class_1713.field_7790);
                    }
                    click(e.getSlot().field_7874, 0, class_1713.field_7790);
                }
            }
            slot = beforeSlot;
        }
            else if(e.getScreen() instanceof class_471){
            // Uses the same mapping as the class_492 branch, kept in anvilKeyMode. Key 0 leads to
            // index 2 and handleResult, and other keys target index 0 or 1.
            int beforeSlot = slot;
            switch(slot){
                default: break;
                case 0:
                    slot = 2;
                    break;
                case 1:
                    slot = 0;
                    anvilKeyMode = 1;
                    break;
                case 2:
                    slot = anvilKeyMode;
                    break;
                case 3:
                    slot = 1;
                    anvilKeyMode = 0;
                    break;
                case 4:
                    slot = 0;
                    anvilKeyMode = 1;
                    break;
                case 5:
                    slot = anvilKeyMode;
                    break;
                case 6:
                    slot = 1;
                    anvilKeyMode = 0;
                    break;
                case 7:
                    slot = 0;
                    anvilKeyMode = 1;
                    break;
                case 8:
                    slot = anvilKeyMode;
                    break;
                case 9:
                    slot = 1;
                    anvilKeyMode = 0;
                    break;
            }
            if(slot != 2){
                if(!client.field_1724.field_7512.method_34255().method_7960()){
                    if(class_437.method_25442()){
                        click(slots.get(slot).field_7874, 0, class_1713.field_7790);
                    }
                    else {
                        click(slots.get(slot).field_7874, 1, class_1713.field_7790);
                    }
                }
                else if(e.getSlot() != null){
                    if(e.getSlot().method_7677().method_7960()){
                        click(slots.get(slot).field_7874, 0, class_1713.field_7790);
                    }
                    else{
                        click(e.getSlot().field_7874, 0, class_1713.field_7790);
                        if(class_437.method_25442()){
                            click(slots.get(slot).field_7874, 0, class_1713.field_7790);
                        }
                        else {
                            click(slots.get(slot).field_7874, 1, class_1713.field_7790);
                        }
                        click(e.getSlot().field_7874, 0, class_1713.field_7790);
                    }
                }
            }
            else{
                handleResult(slots, 2);
            }
            slot = beforeSlot;
        } else if(e.getScreen() instanceof class_466){
            int beforeSlot = slot;
            // For class_466, every key including 0 targets index 0, so this branch never uses
            // handleResult.
            slot = 0;
            if(!client.field_1724.field_7512.method_34255().method_7960()){
                if(class_437.method_25442()){
                    click(slots.get(slot).field_7874, 0, class_1713.field_7790);
                }
                else {
                    click(slots.get(slot).field_7874, 1, class_1713.field_7790);
                }
            }
            else if(e.getSlot() != null){
                if(e.getSlot().method_7677().method_7960()){
                    click(slots.get(slot).field_7874, 0, class_1713.field_7790);
                }
                else{
                    click(e.getSlot().field_7874, 0, class_1713.field_7790);
                    if(class_437.method_25442()){
                        click(slots.get(slot).field_7874, 0, class_1713.field_7790);
                    }
                    else {
                        click(slots.get(slot).field_7874, 1, class_1713.field_7790);
                    }
                    click(e.getSlot().field_7874, 0, class_1713.field_7790);
                }
            }
            slot = beforeSlot;
        }
        else if(e.getScreen() instanceof class_4895){
            int beforeSlot = slot;
            // For class_4895, the class_492 mapping is repeated with smithingKeyMode: key 0 maps
            // to index 2 for handleResult, and keys 1 to 9 map to 0 or 1.
            switch(slot){
                default: break;
                case 0:
                    slot = 2;
                    break;
                case 1:
                    slot = 0;
                    smithingKeyMode = 1;
                    break;
                case 2:
                    slot = smithingKeyMode;
                    break;
                case 3:
                    slot = 1;
                    smithingKeyMode = 0;
                    break;
                case 4:
                    slot = 0;
                    smithingKeyMode = 1;
                    break;
                case 5:
                    slot = smithingKeyMode;
                    break;
                case 6:
                    slot = 1;
                    smithingKeyMode = 0;
                    break;
                case 7:
                    slot = 0;
                    smithingKeyMode = 1;
                    break;
                case 8:
                    slot = smithingKeyMode;
                    break;
                case 9:
                    slot = 1;
                    smithingKeyMode = 0;
                    break;
            }
            // Indices 0 and 1 run the click sequence; only index 2 goes to handleResult.
            if(slot != 2){
                if(!client.field_1724.field_7512.method_34255().method_7960()){
                    if(class_437.method_25442()){
                        click(slots.get(slot).field_7874, 0, class_1713.field_7790);
                    }
                    else {
                        click(slots.get(slot).field_7874, 1, class_1713.field_7790);
                    }
                }
                else if(e.getSlot() != null){
                    if(e.getSlot().method_7677().method_7960()){
                        click(slots.get(slot).field_7874, 0, class_1713.field_7790);
                    }
                    else{
                        click(e.getSlot().field_7874, 0, class_1713.field_7790);
                        if(class_437.method_25442()){
                            click(slots.get(slot).field_7874, 0, class_1713.field_7790);
                        }
                        else {
                            click(slots.get(slot).field_7874, 1, class_1713.field_7790);
                        }
                        click(e.getSlot().field_7874, 0, class_1713.field_7790);
                    }
                }
            }
            else{
                handleResult(slots, 2);
            }
            slot = beforeSlot;
        }
        else if(e.getScreen() instanceof class_3802){
            int beforeSlot = slot;
            // For class_3802, keys work in groups of three. Keys 1 to 3 target index 0 and set
            // grindstoneKeyMode to 0, keys 7 to 9 target index 1 and set it to 1, and keys 4 to 6
            // read {1, 0}[mode], the index the last group did not pick. Key 0 maps to 2, the
            // handleResult index.
            switch(slot){
                default: break;
                case 0:
                    slot = 2;
                    break;
                case 1:
                case 2:
                case 3:
                    slot = 0;
                    grindstoneKeyMode = 0;
                    break;
                case 4:
                case 5:
                case 6:
                    // Example: after key 8 the mode is 1, so keys 4 to 6 read {1, 0}[1] and target
                    // index 0. Before any grouped key, mode 0 sends them to index 1.
                    int[] keymode = {1, 0};
                    slot = keymode[grindstoneKeyMode];
                    break;
                case 7:
                case 8:
                case 9:
                    slot = 1;
                    grindstoneKeyMode = 1;
                    break;
            }
            if(slot != 2){
                if(!client.field_1724.field_7512.method_34255().method_7960()){
                    if(class_437.method_25442()){
                        click(slots.get(slot).field_7874, 0, class_1713.field_7790);
                    }
                    else {
                        click(slots.get(slot).field_7874, 1, class_1713.field_7790);
                    }
                }
                else if(e.getSlot() != null){
                    if(e.getSlot().method_7677().method_7960()){
                        click(slots.get(slot).field_7874, 0, class_1713.field_7790);
                    }
                    else{
                        click(e.getSlot().field_7874, 0, class_1713.field_7790);
                        if(class_437.method_25442()){
                            click(slots.get(slot).field_7874, 0, class_1713.field_7790);
                        }
                        else {
                            click(slots.get(slot).field_7874, 1, class_1713.field_7790);
                        }
                        click(e.getSlot().field_7874, 0, class_1713.field_7790);
                    }
                }
            }
            else{
                handleResult(slots, 2);
            }
            slot = beforeSlot;
        }
        else if(e.getScreen() instanceof class_3934){
            int beforeSlot = slot;
            // For class_3934, the class_3802 grouping is repeated with cartographyTableMode, and
            // key 0 again leads to index 2 and handleResult.
            switch(slot){
                default: break;
                case 0:
                    slot = 2;
                    break;
                case 1:
                case 2:
                case 3:
                    slot = 0;
                    cartographyTableMode = 0;
                    break;
                case 4:
                case 5:
                case 6:
                    // The two-entry table fits because cartographyTableMode is only ever set to 0
                    // or 1 in this branch.
                    int[] keymode = {1, 0};
                    slot = keymode[cartographyTableMode];
                    break;
                case 7:
                case 8:
                case 9:
                    slot = 1;
                    cartographyTableMode = 1;
            break;
            }
            if(slot != 2){
                if(!client.field_1724.field_7512.method_34255().method_7960()){
                    if(class_437.method_25442()){
                        click(slots.get(slot).field_7874, 0, class_1713.field_7790);
                    }
                    else {
                        click(slots.get(slot).field_7874, 1, class_1713.field_7790);
                    }
                }
                else if(e.getSlot() != null){
                    if(e.getSlot().method_7677().method_7960()){
                        click(slots.get(slot).field_7874, 0, class_1713.field_7790);
                    }
                    else{
                        click(e.getSlot().field_7874, 0, class_1713.field_7790);
                        if(class_437.method_25442()){
                            click(slots.get(slot).field_7874, 0, class_1713.field_7790);
                        }
                        else {
                            click(slots.get(slot).field_7874, 1, class_1713.field_7790);
                        }
                        click(e.getSlot().field_7874, 0, class_1713.field_7790);
                    }
                }
            }
            else{
                handleResult(slots, 2);
            }
            slot = beforeSlot;
        }
        else if(e.getScreen() instanceof class_3979){
            int beforeSlot = slot;
            // For class_3979, key 0 maps to index 1, which goes to handleResult, and every key
            // from 1 to 9 targets index 0.
            switch(slot){
                default: break;
                case 0:
                    slot = 1;
                    break;
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                    slot = 0;
                    break;
            }
            if(slot != 1){
                if(!client.field_1724.field_7512.method_34255().method_7960()){
                    if(class_437.method_25442()){
                        click(slots.get(slot).field_7874, 0, class_1713.field_7790);
                    }
                    else {
                        click(slots.get(slot).field_7874, 1, class_1713.field_7790);
                    }
                }
                else if(e.getSlot() != null){
                    if(e.getSlot().method_7677().method_7960()){
                        click(slots.get(slot).field_7874, 0, class_1713.field_7790);
                    }
                    else{
                        click(e.getSlot().field_7874, 0, class_1713.field_7790);
                        if(class_437.method_25442()){
                            click(slots.get(slot).field_7874, 0, class_1713.field_7790);
                        }
                        else {
                            click(slots.get(slot).field_7874, 1, class_1713.field_7790);
                        }
                        click(e.getSlot().field_7874, 0, class_1713.field_7790);
                    }
                }
            }
            else{
                // The output index here is 1, not 2 as on the three-slot screens.
                handleResult(slots, 1);
            }
            slot = beforeSlot;
        }
        else if(e.getScreen() instanceof class_466){
            int beforeSlot = slot;
            // Key 0 maps to -1, which skips the click sequence without any handleResult call; keys
            // 1 to 9 target index 0.
            switch(slot){
                default: break;
                case 0:
                    slot = -1;
                    break;
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                    slot = 0;
                    break;
            }
            if(slot != -1){
                if(!client.field_1724.field_7512.method_34255().method_7960()){
                    if(class_437.method_25442()){
                        click(slots.get(slot).field_7874, 0, class_1713.field_7790);
                    }
                    else {
                        click(slots.get(slot).field_7874, 1, class_1713.field_7790);
                    }
                }
                else if(e.getSlot() != null){
                    if(e.getSlot().method_7677().method_7960()){
                        click(slots.get(slot).field_7874, 0, class_1713.field_7790);
                    }
                    else{
                        click(e.getSlot().field_7874, 0, class_1713.field_7790);
                        if(class_437.method_25442()){
                            click(slots.get(slot).field_7874, 0, class_1713.field_7790);
                        }
                        else {
                            click(slots.get(slot).field_7874, 1, class_1713.field_7790);
                        }
                        click(e.getSlot().field_7874, 0, class_1713.field_7790);
                    }
                }
            }
            slot = beforeSlot;
        }
        else if(e.getScreen() instanceof class_494){
            int beforeSlot = slot;
            // For class_494, keys 1, 3, 7 and 9 set loomKeyMode to 0, 1, 2 and 3 and target
            // indices 0, 1, 2 and 2. Keys 2, 4, 5, 6 and 8 read a four-entry table at loomKeyMode.
            // Key 0 maps to 3, the handleResult index.
            switch(slot){
                default: break;
                case 0:
                    slot = 3;
                    break;
                case 1:
                    slot = 0;
                    loomKeyMode = 0;
                    break;
                case 2:
                    int[] keymode = {1, 0, 1, 0};
                    slot = keymode[loomKeyMode];
                    break;
                case 3:
                    slot = 1;
                    loomKeyMode = 1;
                    break;
                case 4:
                    // Example: after key 7 sets mode 2, key 4 reads {2, 2, 0, 1}[2] = 0 and key 5
                    // reads {2, 2, 1, 0}[2] = 1. In modes 0 and 1, both keys target index 2.
                    keymode = new int[]{2, 2, 0, 1};
                    slot = keymode[loomKeyMode];
                    break;
                case 5:
                    keymode = new int[]{2, 2, 1, 0};
                    slot = keymode[loomKeyMode];
                    break;
                case 6:
                    keymode = new int[]{2, 2, 1, 1};
                    slot = keymode[loomKeyMode];
                    break;
                case 7:
                    slot = 2;
                    loomKeyMode = 2;
                    break;
                case 8:
                    keymode = new int[]{2, 2, 2, 2};
                    slot = keymode[loomKeyMode];
                    break;
                case 9:
                    slot = 2;
                    loomKeyMode = 3;
                    break;
            }
            if(slot != 3){
                if(!client.field_1724.field_7512.method_34255().method_7960()){
                    if(class_437.method_25442()){
                        click(slots.get(slot).field_7874, 0, class_1713.field_7790);
                    }
                    else {
                        click(slots.get(slot).field_7874, 1, class_1713.field_7790);
                    }
                }
                else if(e.getSlot() != null){
                    if(e.getSlot().method_7677().method_7960()){
                        click(slots.get(slot).field_7874, 0, class_1713.field_7790);
                    }
                    else{
                        click(e.getSlot().field_7874, 0, class_1713.field_7790);
                        if(class_437.method_25442()){
                            click(slots.get(slot).field_7874, 0, class_1713.field_7790);
                        }
                        else {
                            click(slots.get(slot).field_7874, 1, class_1713.field_7790);
                        }
                        click(e.getSlot().field_7874, 0, class_1713.field_7790);
                    }
                }
            }
            else{
                // In this branch index 3 comes only from key 0, because no table entry is 3.
                handleResult(slots, 3);
            }
            // Restores the key number, as the other remapping branches do, so that mode tables
            // never see a remapped value on the next press.
            slot = beforeSlot;
        }
    }
}
