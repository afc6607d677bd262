/*
 * Equips the best-scoring armor piece, working on one armor slot per pass on the pre phase of
 * PlayerActionEvent. Each pass waits on the stopwatch, scans container slots 5 to 44 for pieces
 * that match the current armorSlot, and then does one of three things: moves the worn piece out,
 * takes the Drop-setting path when no free slot remains, or moves the best piece in. armorSlot
 * persists between passes and cycles through 0 to 3, so all four slots are handled in turn.
 */
package unnamed;

import net.minecraft.client.kP;
import net.minecraft.rd;
import net.minecraft.rs;
import net.minecraft.w9;

import org.lwjgl.input.Keyboard;

@Registration(value = { PlayerActionEvent.class })
public class AutoArmor extends Module
{
    // Index 0 to 3 of the armor slot handled this pass; the worn slot is 5 plus this value. It
    // advances only once the slot needs no more work, so a slot whose old piece was just moved out
    // is revisited on the next pass.
    private int armorSlot;
    private final Stopwatch timer;
    
    public AutoArmor() {
        super("Auto Armor", "Automatically put on the best armor", Category.COMBAT, Keyboard.KEY_NONE);
        this.timer = new Stopwatch();
        this.settings.add(new Setting("Drop", "Drop your current armor if your inventory is full", new DataValue[] { new BooleanOption(false) }, new Setting[0]));
    }
    
    @Override
    public void onEvent(final Widget2 event) {
        final boolean flag = FriendsModule.flag;
        // Read on every event rather than cached, so a change to the Drop option applies on the
        // next pass; it defaults to off.
        final boolean dropArmor = SettingsManager.getSetting(this.settings, "drop").getBooleanValue();
        if (!(event instanceof PlayerActionEvent)) {
            return;
        }
        final PlayerActionEvent actionEvent = (PlayerActionEvent)event;
        switch (actionEvent.phase) {
            case pre: {
                // A pass runs only once the stopwatch reports 0.1 elapsed, and the reset at the
                // end restarts it even when nothing was moved.
                if (!this.timer.hasElapsed(0.1f)) {
                    return;
                }
                try {
                    if (this.mc.e instanceof kP) {
                        return;
                    }
                }
                catch (ModuleException ex) {
                    throw ex;
                }
                // bestScore starts at 0 and the comparison is strict, so a piece scoring 0 or less
                // is never chosen and ties keep the lower slot; since worn slots 5-8 are scanned
                // first, an equally good worn piece is kept.
                int bestSlot = -1;
                int bestScore = 0;
                int slot = 5;
                int state;
                if (flag) {
                    state = 0;
                }
                else {
                    state = 1;
                }
                // slots 5-8 hold the worn armor, 9-44 the inventory and hotbar
                while (true) {
                    if (state != 0) {
                        if (slot > 44) {
                            break;
                        }
                        state = 0;
                        continue;
                    }
                    final w9 candidate = this.mc.b3.b2.b(slot);
                    // Only pieces whose rs.a value, minus 2 and taken mod 4, equals armorSlot
                    // count for the slot handled this pass.
                    if (candidate != null && candidate.c() && candidate.f().r() instanceof rd
                            && (rs.a(candidate.f().r()) - 2) % 4 == this.armorSlot) {
                        final int score = ArmorUtil.getScore(candidate.f());
                        if (score > bestScore) {
                            bestScore = score;
                            bestSlot = slot;
                        }
                    }
                    ++slot;
                    state = 1;
                }
                equip: {
                    if (bestSlot == -1) {
                        ++this.armorSlot;
                        break equip;
                    }
                    if (bestSlot < 9) {
                        // the best piece is already worn
                        ++this.armorSlot;
                        if (!flag) {
                            break equip;
                        }
                    }
                    final w9 currentArmor = this.mc.b3.b2.b(5 + this.armorSlot);
                    if (currentArmor != null && currentArmor.c()) {
                        // The inventory counts as full unless some slot from 9 to 44 fails c();
                        // the scan stops at the first such slot.
                        boolean inventoryFull = true;
                        int inventorySlot = 9;
                        int innerState;
                        if (flag) {
                            innerState = 0;
                        }
                        else {
                            innerState = 1;
                        }
                        while (true) {
                            if (innerState != 0) {
                                if (inventorySlot > 44) {
                                    break;
                                }
                                innerState = 0;
                                continue;
                            }
                            if (!this.mc.b3.b2.b(inventorySlot).c()) {
                                inventoryFull = false;
                                if (!flag) {
                                    break;
                                }
                            }
                            ++inventorySlot;
                            innerState = 1;
                        }
                        // With Drop on and no free slot, the worn piece goes through the path with
                        // arguments 1 and 4 instead of being moved to the inventory.
                        if (inventoryFull && dropArmor) {
                            this.mc.aP.a(this.mc.b3.b2.b, 5 + this.armorSlot, 1, 4, this.mc.b3);
                            if (!flag) {
                                break equip;
                            }
                        }
                        // Both branches end the pass with armorSlot unchanged, so the replacement
                        // moves in on a later pass, once the worn slot is clear.
                        this.mc.aP.a(this.mc.b3.b2.b, 5 + this.armorSlot, 0, 1, this.mc.b3);
                        if (!flag) {
                            break equip;
                        }
                    }
                    // Reached when the worn slot fails c(), so the best piece moves straight in
                    // and the next armor slot is taken.
                    this.mc.aP.a(this.mc.b3.b2.b, bestSlot, 0, 1, this.mc.b3);
                    ++this.armorSlot;
                }
                // Keeps armorSlot in 0 to 3: for example, 3 advanced to 4 wraps back to 0.
                this.armorSlot %= 4;
                this.timer.reset();
                break;
            }
        }
    }
}
