/*
 * Draws an overlay on the pre phase of RenderOverlayEvent. First come four items from mc.b3.c_7,
 * in two columns beside the bottom centre of the screen, each with its count and remaining
 * durability. Then the effects from mc.b3.x() are stacked upward from the bottom-right corner with
 * icon, level and duration. Once the item loop has drawn all four entries, control passes to the
 * effect drawing, which ends the event. drawTexturedRect cuts the effect icons out of the shared
 * inventory texture.
 */
package unnamed;

import com.mojang.realmsclient.gui.ChatFormatting;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.cY;
import net.minecraft.client.b_;
import net.minecraft.client.fj;
import net.minecraft.client.hW;
import net.minecraft.client.hb;
import net.minecraft.client.id;
import net.minecraft.client.lG;
import net.minecraft.eB;
import net.minecraft.gn;
import net.minecraft.zs;

import org.lwjgl.input.Keyboard;

@Registration(value = { RenderOverlayEvent.class })
public class StatusHud extends Module
{
    // Built once in the static block and bound again before every effect icon.
    protected static final eB INVENTORY_TEXTURE;
    
    public StatusHud() {
        super("Status Hud", "Show your current armor and potions", Category.RENDER, Keyboard.KEY_NONE);
    }
    
    @Override
    public void onEvent(final Widget2 event) {
        final boolean flag = FriendsModule.flag;
        if (!(event instanceof RenderOverlayEvent)) {
            return;
        }
        final RenderOverlayEvent overlayEvent = (RenderOverlayEvent)event;
        switch (overlayEvent.phase) {
            case pre: {
                b_.p();
                final hW res = new hW(this.mc, this.mc.C, this.mc.b4);
                b_.c();
                final List<cY> items = new ArrayList<cY>();
                // Counts down from 4 to 1, so list index 0 holds c_7(4) and index 3 holds c_7(1).
                int i = 4;
                int state;
                if (flag) {
                    state = 0;
                }
                else {
                    state = 1;
                }
                while (true) {
                    if (state != 0) {
                        if (i < 1) {
                            break;
                        }
                        state = 0;
                        continue;
                    }
                    items.add(this.mc.b3.c_7(i));
                    --i;
                    state = 1;
                }
                final int screenWidth = res.d();
                final int screenHeight = res.c();
                // The index order is left top, left bottom, right top, right bottom, with rows 18
                // px apart. With width 427 and height 240, the columns sit at x 104 and 306 and
                // the rows at y 204 and 222.
                final int[][] pos = { { screenWidth / 2 - 109, screenHeight - 36 }, { screenWidth / 2 - 109, screenHeight - 18 }, { screenWidth / 2 + 93, screenHeight - 36 }, { screenWidth / 2 + 93, screenHeight - 18 } };
                id.c();
                int index = 0;
                int itemState;
                if (flag) {
                    itemState = 0;
                }
                else {
                    itemState = 1;
                }
                while (true) {
                    int x;
                    if (itemState != 0) {
                        // Each of the four entries is drawn once; when index reaches the list
                        // size, control moves on to the effects.
                        if (index < items.size()) {
                            itemState = 0;
                            continue;
                        }
                        id.a();
                        // potion effects are listed upwards from the bottom right corner
                        final int effectX = res.d() - 1 - 1;
                        int effectY = res.c() - 18 - 2;
                        final Iterator iterator = this.mc.b3.x().iterator();
                        if (!flag) {
                            while (iterator.hasNext()) {
                                final Object o = iterator.next();
                                if (o instanceof zs) {
                                    final zs effect = (zs)o;
                                    final gn potion = gn.o[effect.g()];
                                    b_.a(1.0f, 1.0f, 1.0f, 1.0f);
                                    this.mc.C().c(StatusHud.INVENTORY_TEXTURE);
                                    // Icons come from an 8-column grid of 18-px cells starting at
                                    // v 198, so iconIndex 10 gives u 36 and v 216. Effects that
                                    // fail f() are drawn as text only.
                                    if (potion.f()) {
                                        final int iconIndex = potion.g();
                                        this.drawTexturedRect(effectX - 16 - 2, effectY, 0 + iconIndex % 8 * 18, 198 + iconIndex / 8 * 18, 18, 18);
                                    }
                                    String name = lG.a(potion.i());
                                    levelSuffix: {
                                        try {
                                            // An f() of 1, 2 or 3 appends the translated level 2,
                                            // 3 or 4; any other value, including 0, leaves the
                                            // name bare.
                                            if (effect.f() == 1) {
                                                name = String.valueOf(name) + " " + lG.a("enchantment.level.2");
                                                if (!flag) {
                                                    break levelSuffix;
                                                }
                                            }
                                        }
                                        catch (ModuleException e) {
                                            throw e;
                                        }
                                        try {
                                            if (effect.f() == 2) {
                                                name = String.valueOf(name) + " " + lG.a("enchantment.level.3");
                                                if (!flag) {
                                                    break levelSuffix;
                                                }
                                            }
                                        }
                                        catch (ModuleException e) {
                                            throw e;
                                        }
                                        try {
                                            if (effect.f() == 3) {
                                                name = String.valueOf(name) + " " + lG.a("enchantment.level.4");
                                            }
                                        }
                                        catch (ModuleException e) {
                                            throw e;
                                        }
                                    }
                                    final String duration = gn.a(effect);
                                    // Existing formatting codes are stripped so the name shows in
                                    // the §7 colour, and the duration is wrapped in §8 brackets
                                    // with §a text.
                                    name = String.valueOf('§') + "7" + ChatFormatting.stripFormatting(name);
                                    final String text = String.valueOf(name) + '§' + "8 (" + '§' + "a" + duration + '§' + "8)";
                                    // Right-aligned so the text ends 20 px left of effectX, clear of
                                    // the 18-px icon drawn at effectX - 18. It is centred vertically in
                                    // the 18-px row using half the font height c.
                                    this.mc.ak.a(text, (float)(effectX - 20 - this.mc.ak.c(text)), (float)(effectY + 9 - this.mc.ak.c / 2), -1);
                                    effectY -= 18;
                                }
                            }
                            b_.H();
                            return;
                        }
                        index = effectX;
                        x = effectY;
                    }
                    else {
                        x = pos[index][0];
                    }
                    final int y = pos[index][1];
                    b_.p();
                    // b_.c receives the slot position, and the item and its text are then drawn
                    // relative to 0,0.
                    b_.c(x, y, 0.0f);
                    final cY stack = items.get(index);
                    // Null entries draw nothing, but the b_.H call below still runs for them.
                    if (stack != null) {
                        this.mc.ab().b(stack, 0, 0);
                        // The count text is blank for a single item, so only stacks above 1 show a
                        // number.
                        final String count = (stack.h > 1) ? new StringBuilder().append(stack.h).toString() : "";
                        this.mc.ab().a(this.mc.ak, stack, 0, 0, count);
                        // remaining durability, left of the left column and right of the right one
                        final String durability = String.valueOf(stack.l() - stack.o());
                        // Text in the left column is right-aligned to end 2 px before the item,
                        // and text in the right column starts 18 px after it. Subtracting half the
                        // font height from 8 centres the text on y 8.
                        this.mc.ak.a(durability, (float)((x < screenWidth / 2) ? (-2 - this.mc.ak.c(durability)) : 18), (float)(8 - this.mc.ak.c / 2), -1);
                    }
                    b_.H();
                    ++index;
                    itemState = 1;
                }
            }
            default: {}
        }
    }
    
    // Draws a width-by-height rectangle at x,y from texture pixels u,v. 0.00390625 is 1/256, which
    // turns pixel coordinates into 0-1 texture coordinates for a 256-px texture, so v 198 maps to
    // 0.7734375.
    public void drawTexturedRect(final int x, final int y, final int u, final int v, final int width, final int height) {
        final float uScale = 0.00390625f;
        final float vScale = 0.00390625f;
        final hb tessellator = hb.b();
        final fj worldRenderer = tessellator.a();
        worldRenderer.i();
        // Vertices go bottom-left, bottom-right, top-right, top-left, each paired with the
        // matching texture corner.
        worldRenderer.a((double)(x + 0), (double)(y + height), 0.0, (double)((u + 0) * uScale), (double)((v + height) * vScale));
        worldRenderer.a((double)(x + width), (double)(y + height), 0.0, (double)((u + width) * uScale), (double)((v + height) * vScale));
        worldRenderer.a((double)(x + width), (double)(y + 0), 0.0, (double)((u + width) * uScale), (double)((v + 0) * vScale));
        worldRenderer.a((double)(x + 0), (double)(y + 0), 0.0, (double)((u + 0) * uScale), (double)((v + 0) * vScale));
        tessellator.c();
    }
    
    static {
        // Path of the inventory texture, whose icon rows start at v 198.
        INVENTORY_TEXTURE = new eB("textures/gui/container/inventory.png");
    }
}
