package unnamed;

import java.util.List;
import java.util.Map;

import net.minecraft.client.hW;
import net.minecraft.j4;
import net.minecraft.xk;

import org.lwjgl.opengl.GL11;
import org.lwjgl.input.Keyboard;

@Registration(ActionEvent2.class)
public class TracersModule extends Module {
    public TracersModule() {
        super("Tracers", "Draw lines to entities", Category.RENDER, Keyboard.KEY_NONE);
        settings.add(new Setting("Players", "Draw tracers to players", new DataValue[] { new BooleanOption(true) }, ColorUtil.rgba(0, 255, 255, 192, 1F)));
        settings.add(new Setting("Animals", "Draw tracers to animals", new DataValue[] { new BooleanOption(false) }, ColorUtil.rgba(0, 255, 0, 192, 1F)));
        settings.add(new Setting("Monsters", "Draw tracers to monsters", new DataValue[] { new BooleanOption(false) }, ColorUtil.rgba(255, 0, 0, 192, 1F)));
        settings.add(new Setting("Neutrals", "Draw tracers to neutral mobs", new DataValue[] { new BooleanOption(false) }, ColorUtil.rgba(255, 255, 0, 192, 1F)));
    }

    @Override
    public void onEvent(Widget2 event) {
        if (!(event instanceof ActionEvent2))
            return;
        if (event.phase == EventPhase.post)
            EspHelper.update();
        if (event.phase != EventPhase.pre)
            return;
        // lines from the middle of the screen to the projected entities, one pixel per unit like the nametags
        float scale = 1F / new hW(mc, mc.C, mc.b4).b();
        GL11.glPushMatrix();
        GL11.glScalef(scale, scale, scale);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        FriendsModule friends = (FriendsModule) ModuleRegistry2.getModule("friends");
        for (Map.Entry<xk, List<j4>> entry : EspHelper.entityPositions.entrySet()) {
            String type = EspHelper.getEntityType(entry.getKey());
            j4 pos = entry.getValue().get(0);
            if (type == null || entry.getKey() == mc.b3 || pos.a > 1.0 || !SettingsManager.getSetting(settings, type + "s").getBooleanValue())
                continue;
            List<Setting> colors = settings;
            String group = type + "s";
            if (FriendManager.isFriend(entry.getKey().f()) && SettingsManager.getSetting(friends.settings, "color").getBooleanValue()) {
                colors = friends.settings;
                group = "color";
            }
            GL11.glColor4f(SettingsManager.getSubSetting(colors, group, "red").getFloatValue() / 255F, SettingsManager.getSubSetting(colors, group, "green").getFloatValue() / 255F,
                    SettingsManager.getSubSetting(colors, group, "blue").getFloatValue() / 255F, SettingsManager.getSubSetting(colors, group, "opacity").getFloatValue() / 255F);
            GL11.glLineWidth(SettingsManager.getSubSetting(settings, type + "s", "width").getFloatValue());
            GL11.glBegin(GL11.GL_LINES);
            GL11.glVertex2d(mc.C / 2.0, mc.b4 / 2.0);
            GL11.glVertex2d(pos.c, pos.d);
            GL11.glEnd();
        }
        GL11.glColor4f(1F, 1F, 1F, 1F);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glPopMatrix();
    }
}
