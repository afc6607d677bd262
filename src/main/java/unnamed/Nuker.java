package unnamed;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.gO;
import net.minecraft.gw;
import net.minecraft.j4;
import net.minecraft.qm;
import net.minecraft.rH;
import net.minecraft.wy;
import net.minecraft.xv;
import net.minecraft.zL;

import org.lwjgl.opengl.GL11;
import org.lwjgl.input.Keyboard;

@Registration({PlainWidget.class, WalkingUpdateEvent.class, ActionEvent2.class})
public class Nuker
extends Module {
    private float savedYaw;
    private float savedPitch;
    private float lastYaw;
    private float lastPitch;
    private gw target;

    public Nuker() {
        super("Nuker", "Destroy all the blocks around you", Category.WORLD, Keyboard.KEY_NONE);
        this.settings.add(new Setting("Priority", "Nuker block selection priority", DataValue.makeStrings(0, "aim", "nearest", "flow"), new Setting[0]));
        this.settings.add(new Setting("Render", "Show what blocks are next to be mined", new DataValue[]{new BooleanOption(true)}, new Setting[]{new Setting("Mode", "Selection box render mode", DataValue.makeStrings(0, "outline", "cube"), new Setting[0]), new Setting("Red", "Red color value", DataValue.makeFloats(255.0f, 0.0f, 255.0f, 1.0f), new Setting[0]), new Setting("Green", "Green color value", DataValue.makeFloats(255.0f, 0.0f, 255.0f, 1.0f), new Setting[0]), new Setting("Blue", "Blue color value", DataValue.makeFloats(255.0f, 0.0f, 255.0f, 1.0f), new Setting[0]), new Setting("Opacity", "Opacity value", DataValue.makeFloats(255.0f, 0.0f, 255.0f, 1.0f), new Setting[0]), new Setting("Line Width", "Outline width", DataValue.makeFloats(2.0f, 1.0f, 10.0f, 1.0f), new Setting[0])}));
        this.settings.add(new Setting("Custom Distance", "Use custom nuke range", new DataValue[]{new BooleanOption(true)}, new Setting[]{new Setting("Horizontal", "Horizontal block range", DataValue.makeFloats(4.0f, 1.0f, 6.0f, 1.0f), new Setting[0]), new Setting("Up", "Vertical block range upwards", DataValue.makeFloats(4.0f, 1.0f, 6.0f, 1.0f), new Setting[0]), new Setting("Down", "Vertical block range downwards", DataValue.makeFloats(1.0f, 0.0f, 3.0f, 1.0f), new Setting[0])}));
        this.settings.add(new Setting("Filter", "Filter nuker blocks", new DataValue[]{new BooleanOption(true)}, new Setting[]{new Setting("Middle Click", "Middle click blocks to add or remove from the filter", new DataValue[]{new BooleanOption(true)}, new Setting[0])}));
    }

    @Override
    public void enable() {
        if (this.mc.b3 != null) {
            this.lastYaw = this.mc.b3.ap;
            this.lastPitch = this.mc.b3.ar;
        }
        super.enable();
    }

    @Override
    public void onEvent(Widget2 event) {
        boolean flag = RuntimeFlags.flag;
        String priority = SettingsManager.getSetting(this.settings, "priority").getStringValue();
        boolean renderEnabled = SettingsManager.getSetting(this.settings, "render").getBooleanValue();
        String renderMode = SettingsManager.getSubSetting(this.settings, "render", "mode").getStringValue();
        int red = SettingsManager.getSubSetting(this.settings, "render", "red").getFloatValue().intValue();
        int green = SettingsManager.getSubSetting(this.settings, "render", "green").getFloatValue().intValue();
        int blue = SettingsManager.getSubSetting(this.settings, "render", "blue").getFloatValue().intValue();
        int alpha = SettingsManager.getSubSetting(this.settings, "render", "opacity").getFloatValue().intValue();
        float lineWidth = SettingsManager.getSubSetting(this.settings, "render", "linewidth").getFloatValue();
        boolean customDistanceMode = SettingsManager.getSetting(this.settings, "customdistance").getBooleanValue();
        int customDistanceHor = SettingsManager.getSubSetting(this.settings, "customdistance", "horizontal").getFloatValue().intValue();
        int customDistanceUp = SettingsManager.getSubSetting(this.settings, "customdistance", "up").getFloatValue().intValue();
        int customDistanceDown = SettingsManager.getSubSetting(this.settings, "customdistance", "down").getFloatValue().intValue();
        boolean whitelistEnabled = SettingsManager.getSetting(this.settings, "filter").getBooleanValue();
        boolean middleclick = SettingsManager.getSubSetting(this.settings, "filter", "middleclick").getBooleanValue();
        double x = this.mc.b3.ah;
        double y = this.mc.b3.g;
        double z = this.mc.b3.aj;
        if (event instanceof PlainWidget) {
            PlainWidget clickEvent = (PlainWidget)event;
            if (clickEvent.phase == EventPhase.middle && whitelistEnabled && middleclick) {
                gw hit = this.mc.bF;
                if (hit != null && hit.f == rH.BLOCK) {
                    wy pos = hit.a();
                    if (pos != null) {
                        // Toggle the looked-at block in the filter
                        int blockId = BlockUtil.getId(pos);
                        if (BlockFilter.contains(BlockFilter.blocks, blockId)) {
                            BlockFilter.remove(BlockFilter.blocks, blockId);
                        } else {
                            BlockFilter.add(BlockFilter.blocks, blockId);
                        }
                    }
                }
            }
        } else if (event instanceof WalkingUpdateEvent) {
            int rangeH;
            int rangeUp;
            int rangeDown;
            WalkingUpdateEvent walkingEvent = (WalkingUpdateEvent)event;
            switch (walkingEvent.phase) {
                case pre: {
                    this.savedYaw = this.mc.b3.ap;
                    this.savedPitch = this.mc.b3.ar;
                    rangeH = customDistanceMode ? customDistanceHor : 6;
                    rangeUp = customDistanceMode ? customDistanceUp : 6;
                    rangeDown = customDistanceMode ? customDistanceDown : 3;
                    List<gw> targets = this.findBlocks(x, y, z, rangeH, rangeUp, rangeDown, priority);
                    this.target = !targets.isEmpty() ? targets.get(0) : null;
                    // Nothing in reach: fall back to the block under the player's feet
                    if (this.target == null && customDistanceDown > 0 && this.mc.b3.n_2) {
                        wy pos2 = new wy(this.mc.b3.ah, this.mc.b3.g - 1.0, this.mc.b3.aj);
                        if (this.mc.p.d(pos2).b() != gO.a2 && (!whitelistEnabled || BlockUtil.isInList(BlockFilter.blocks, pos2))) {
                            this.target = new gw(new j4(pos2.c_3(), pos2.b_3(), pos2.a_3()), zL.UP, pos2);
                        }
                    }
                    if (this.target != null) {
                        float[] rotations = EspHelper.getAngleTo(this.target);
                        this.lastYaw = rotations[0];
                        this.lastPitch = rotations[1];
                        this.mc.b3.ap += GeometryUtils.wrapAngle(rotations[0], this.mc.b3.ap);
                        this.mc.b3.ar += GeometryUtils.wrapAngle(rotations[1], this.mc.b3.ar);
                        break;
                    }
                    this.lastYaw = this.mc.b3.ap;
                    this.lastPitch = this.mc.b3.ar;
                    break;
                }
                case post: {
                    if (this.target != null) {
                        this.mc.b3.I_3();
                        this.mc.aP.c(this.target.a(), this.target.c);
                    }
                    this.mc.b3.ap = this.savedYaw;
                    this.mc.b3.ar = this.savedPitch;
                }
            }
        } else if (event instanceof ActionEvent2) {
            ActionEvent2 renderEvent = (ActionEvent2)event;
            switch (renderEvent.phase) {
                case post: {
                    net.minecraft.client.b_.u();
                    if (renderEnabled) {
                        int rgb = new Color(red, green, blue, alpha).getRGB();
                        ArrayList<BlockBox> visibleBoxes = new ArrayList<BlockBox>();
                        List<gw> targets = this.findBlocks(x, y, z, customDistanceMode ? customDistanceHor : 6, customDistanceMode ? customDistanceUp : 6, customDistanceMode ? customDistanceDown : 3, priority);
                        for (gw target : targets) {
                            wy pos = target.a();
                            net.minecraft.a3 blockType = this.mc.p.d(pos).b();
                            blockType.a(this.mc.p, pos);
                            net.minecraft.cR box = blockType.c(this.mc.p, pos);
                            visibleBoxes.add(new BlockBox(this, box, new Color(rgb, true), lineWidth));
                        }
                        if (renderMode.equalsIgnoreCase("outline")) {
                            net.minecraft.client.b_.a(GL11.GL_GREATER, 0.001f);
                            GlState.writeMask();
                            for (BlockBox entry : visibleBoxes) {
                                DrawUtil.drawBox(entry.box.b, entry.box.e, entry.box.g, entry.box.c, entry.box.a, entry.box.d, new float[0][], -1, GL11.GL_QUADS, entry.lineWidth);
                            }
                            GlState.drawOutsideMask();
                            for (BlockBox entry : visibleBoxes) {
                                DrawUtil.drawBox(entry.box.b, entry.box.e, entry.box.g, entry.box.c, entry.box.a, entry.box.d, new float[0][], ColorUtil.withAlpha(entry.color.getRGB(), alpha / 255.0f), GL11.GL_LINE_LOOP, entry.lineWidth);
                            }
                            GlState.disableStencil();
                            for (BlockBox entry : visibleBoxes) {
                                DrawUtil.drawBox(entry.box.b, entry.box.e, entry.box.g, entry.box.c, entry.box.a, entry.box.d, new float[0][], ColorUtil.withAlpha(entry.color.getRGB(), alpha / 255.0f * 0.1f), GL11.GL_LINE_LOOP, 1.0f);
                            }
                            net.minecraft.client.b_.a(GL11.GL_GREATER, 0.1f);
                        } else if (renderMode.equalsIgnoreCase("cube")) {
                            for (BlockBox entry : visibleBoxes) {
                                DrawUtil.drawBox(entry.box.b, entry.box.e, entry.box.g, entry.box.c, entry.box.a, entry.box.d, new float[0][], ColorUtil.withAlpha(entry.color.getRGB(), entry.color.getAlpha() / 255.0f / 4.0f), GL11.GL_QUADS, entry.lineWidth);
                                DrawUtil.drawBox(entry.box.b, entry.box.e, entry.box.g, entry.box.c, entry.box.a, entry.box.d, new float[0][], ColorUtil.withAlpha(entry.color.getRGB(), entry.color.getAlpha() / 255.0f), GL11.GL_LINE_LOOP, entry.lineWidth);
                            }
                        }
                    }
                    net.minecraft.client.b_.l();
                    break;
                }
            }
        }
        // Flip the shared runtime flag when the counter is set
        if (xv.u != 0) {
            RuntimeFlags.flag = !flag;
        }
    }

    private List<gw> findBlocks(double x, double y, double z, int rangeH, int rangeUp, int rangeDown, String priority) {
        ArrayList<gw> found = new ArrayList<gw>();
        boolean whitelistEnabled = SettingsManager.getSetting(this.settings, "filter").getBooleanValue();
        for (int dx = -rangeH; dx <= rangeH; ++dx) {
            for (int dz = -rangeH; dz <= rangeH; ++dz) {
                for (int dy = -rangeDown; dy <= rangeUp; ++dy) {
                    wy pos = new wy(x + dx, y + dy, z + dz);
                    qm state = this.mc.p.d(pos);
                    if (state.b() == gO.a2 || whitelistEnabled && !BlockUtil.isInList(BlockFilter.blocks, pos)) continue;
                    net.minecraft.a3 block = this.mc.p.d(pos).b();
                    block.a(this.mc.p, pos);
                    net.minecraft.cR box = block.c(this.mc.p, pos);
                    j4 center = new j4(box.b + (box.c - box.b) / 2.0, box.e + (box.a - box.e) / 2.0, box.g + (box.d - box.g) / 2.0);
                    // Ray from the eyes to the box centre must hit this very block
                    gw hit = this.mc.p.a(this.mc.b3.e().a(0.0, this.mc.b3.av(), 0.0), center, true);
                    if (hit == null) continue;
                    wy hitPos = hit.a();
                    if (hitPos.c_3() != pos.c_3() || hitPos.b_3() != pos.b_3() || hitPos.a_3() != pos.a_3() || hit.d.g(this.mc.b3.e().a(0.0, this.mc.b3.av(), 0.0)) > this.mc.aP.m() - 0.5) continue;
                    wy blockPos = hit.a();
                    net.minecraft.a3 hitBlock = this.mc.p.d(blockPos).b();
                    int underFeet = blockPos.c_3() == Math.floor(x) && blockPos.b_3() == Math.floor(y) - 1.0 && blockPos.a_3() == Math.floor(z) ? 1 : 0;
                    if (hitBlock == null || hitBlock == gO.a2 || underFeet != 0) continue;
                    found.add(hit);
                }
            }
        }
        this.sortTargets(found, priority, x, y, z);
        return found;
    }

    private void sortTargets(List<gw> targets, String priority, double x, double y, double z) {
        if (priority.equalsIgnoreCase("aim")) {
            Collections.sort(targets, new HitAngleComparator(new float[]{this.savedYaw, this.savedPitch}));
        } else if (priority.equalsIgnoreCase("nearest")) {
            Collections.sort(targets, new HitDistanceComparator(x, y, z));
        } else if (priority.equalsIgnoreCase("flow")) {
            Collections.sort(targets, new HitAngleComparator(new float[]{this.lastYaw, this.lastPitch}));
        }
    }
}
