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

@Registration({PlainWidget.class, WalkingUpdateEvent.class, ActionEvent2.class})
public class Nuker
extends Module {
    private float savedYaw;
    private float savedPitch;
    private float lastYaw;
    private float lastPitch;
    private gw target;

    public Nuker() {
        super("Nuker", "Destroy all the blocks around you", Category.WORLD, 0);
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
        int r = SettingsManager.getSubSetting(this.settings, "render", "red").getFloatValue().intValue();
        int g2 = SettingsManager.getSubSetting(this.settings, "render", "green").getFloatValue().intValue();
        int b2 = SettingsManager.getSubSetting(this.settings, "render", "blue").getFloatValue().intValue();
        int alpha = SettingsManager.getSubSetting(this.settings, "render", "opacity").getFloatValue().intValue();
        float l2 = SettingsManager.getSubSetting(this.settings, "render", "linewidth").getFloatValue();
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
            PlainWidget widgetEvent = (PlainWidget)event;
            if (widgetEvent.phase == EventPhase.middle && whitelistEnabled && middleclick) {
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
            gw first;
            WalkingUpdateEvent phaseEvent = (WalkingUpdateEvent)event;
            switch (phaseEvent.phase) {
                case pre: {
                    this.savedYaw = this.mc.b3.ap;
                    this.savedPitch = this.mc.b3.ar;
                    rangeH = customDistanceMode ? customDistanceHor : 6;
                    rangeUp = customDistanceMode ? customDistanceUp : 6;
                    rangeDown = customDistanceMode ? customDistanceDown : 3;
                    List targets = this.findBlocks(x, y, z, rangeH, rangeUp, rangeDown, priority);
                    this.target = first = !targets.isEmpty() ? (gw)targets.get(0) : null;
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
            ActionEvent2 r3Event = (ActionEvent2)event;
            switch (r3Event.phase) {
                case post: {
                    net.minecraft.client.b_.u();
                    if (renderEnabled) {
                        int rgb = new Color(r, g2, b2, alpha).getRGB();
                        ArrayList<BlockBox> visibleBoxes = new ArrayList<BlockBox>();
                        List<gw> targets = this.findBlocks(x, y, z, customDistanceMode ? customDistanceHor : 6, customDistanceMode ? customDistanceUp : 6, customDistanceMode ? customDistanceDown : 3, priority);
                        for (gw target : targets) {
                            wy pos = target.a();
                            net.minecraft.a3 blockType = this.mc.p.d(pos).b();
                            blockType.a(this.mc.p, pos);
                            net.minecraft.cR box = blockType.c(this.mc.p, pos);
                            visibleBoxes.add(new BlockBox(this, box, new Color(rgb, true), l2));
                        }
                        if (renderMode.equalsIgnoreCase("outline")) {
                            net.minecraft.client.b_.a(516, 0.001f);
                            GlState.writeMask();
                            for (BlockBox entry : visibleBoxes) {
                                DrawUtil.drawBox(entry.box.b, entry.box.e, entry.box.g, entry.box.c, entry.box.a, entry.box.d, new float[0][], -1, 7, entry.lineWidth);
                            }
                            GlState.drawOutsideMask();
                            for (BlockBox entry : visibleBoxes) {
                                DrawUtil.drawBox(entry.box.b, entry.box.e, entry.box.g, entry.box.c, entry.box.a, entry.box.d, new float[0][], ColorUtil.withAlpha(entry.color.getRGB(), (float)alpha / 255.0f), 2, entry.lineWidth);
                            }
                            GlState.disableStencil();
                            for (BlockBox entry : visibleBoxes) {
                                DrawUtil.drawBox(entry.box.b, entry.box.e, entry.box.g, entry.box.c, entry.box.a, entry.box.d, new float[0][], ColorUtil.withAlpha(entry.color.getRGB(), (float)alpha / 255.0f * 0.1f), 2, 1.0f);
                            }
                            net.minecraft.client.b_.a(516, 0.1f);
                        } else if (renderMode.equalsIgnoreCase("cube")) {
                            for (BlockBox entry : visibleBoxes) {
                                DrawUtil.drawBox(entry.box.b, entry.box.e, entry.box.g, entry.box.c, entry.box.a, entry.box.d, new float[0][], ColorUtil.withAlpha(entry.color.getRGB(), (float)entry.color.getAlpha() / 255.0f / 4.0f), 7, entry.lineWidth);
                                DrawUtil.drawBox(entry.box.b, entry.box.e, entry.box.g, entry.box.c, entry.box.a, entry.box.d, new float[0][], ColorUtil.withAlpha(entry.color.getRGB(), (float)entry.color.getAlpha() / 255.0f), 2, entry.lineWidth);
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
                    wy pos = new wy(x + (double)dx, y + (double)dy, z + (double)dz);
                    qm state = this.mc.p.d(pos);
                    if (state.b() == gO.a2 || whitelistEnabled && !BlockUtil.isInList(BlockFilter.blocks, pos)) continue;
                    net.minecraft.a3 block = this.mc.p.d(pos).b();
                    block.a(this.mc.p, pos);
                    net.minecraft.cR bb = block.c(this.mc.p, pos);
                    j4 center = new j4(bb.b + (bb.c - bb.b) / 2.0, bb.e + (bb.a - bb.e) / 2.0, bb.g + (bb.d - bb.g) / 2.0);
                    // Ray from the eyes to the box centre must hit this very block
                    gw hit = this.mc.p.a(this.mc.b3.e().a(0.0, this.mc.b3.av(), 0.0), center, true);
                    if (hit == null) continue;
                    wy hitPos = hit.a();
                    if (hitPos.c_3() != pos.c_3() || hitPos.b_3() != pos.b_3() || hitPos.a_3() != pos.a_3() || hit.d.g(this.mc.b3.e().a(0.0, this.mc.b3.av(), 0.0)) > this.mc.aP.m() - 0.5) continue;
                    wy feetPos = hit.a();
                    net.minecraft.a3 belowBlock = this.mc.p.d(feetPos).b();
                    int belowFlag = feetPos.c_3() == Math.floor(x) && feetPos.b_3() == Math.floor(y) - 1.0 && feetPos.a_3() == Math.floor(z) ? 1 : 0;
                    if (belowBlock == null || belowBlock == gO.a2 || belowFlag != 0) continue;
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
