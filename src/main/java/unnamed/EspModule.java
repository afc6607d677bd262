package unnamed;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.xk;

import org.lwjgl.opengl.GL11;
import org.lwjgl.input.Keyboard;

@Registration({ActionEvent2.class})
public class EspModule extends Module {
  public EspModule() {
    super("ESP", "Render outlines around entities through walls", Category.RENDER, Keyboard.KEY_NONE);
    this.settings.add(new Setting(
        "Mode", "ESP render mode",
        DataValue.makeStrings(0, new String[] { "outline", "cube", "panel" }),
        new Setting[0]));
    this.settings.add(new Setting(
        "Players", "Render an ESP for players",
        new DataValue[] { new BooleanOption(true) },
        ColorUtil.rgba(0, 255, 255, 0xC0, 2.0F)));
    this.settings.add(new Setting(
        "Animals", "Render an ESP for animals",
        new DataValue[] { new BooleanOption(true) },
        ColorUtil.rgba(0, 255, 0, 0xC0, 2.0F)));
    this.settings.add(new Setting(
        "Monsters", "Render an ESP for monsters",
        new DataValue[] { new BooleanOption(true) },
        ColorUtil.rgba(255, 0, 0, 0xC0, 2.0F)));
    this.settings.add(new Setting(
        "Neutrals", "Render an ESP for neutral mobs",
        new DataValue[] { new BooleanOption(true) },
        ColorUtil.rgba(255, 255, 0, 0xC0, 2.0F)));
  }

  @Override
  public void onEvent(Widget2 event) {
    String mode = SettingsManager.getSetting(this.settings, "mode").getStringValue();

    if (event instanceof ActionEvent2) {

      ActionEvent2 actionEvent = (ActionEvent2) event;

      switch (actionEvent.phase) {
      case post:
        net.minecraft.client.b_.u();
        List<Highlight> highlights = new ArrayList<>();

        for (Object o : this.mc.p.u) {
          if (o instanceof xk) {
            xk entity = (xk) o;

            String type = EspHelper.getEntityType(entity);
            if (type == null || entity == this.mc.a_4())
              continue;
            if (!SettingsManager.getSetting(this.settings, type + "s").getBooleanValue())
              continue;

            net.minecraft.cR box = entity.y();

            // interpolated render position
            double x = entity.E - (entity.E - entity.ah) *
                this.mc.as.g;
            double y = entity.S - (entity.S - entity.g) *
                this.mc.as.g;
            double z = entity.f - (entity.f - entity.aj) *
                this.mc.as.g;

            double dx = (box.c - box.b) / 2.0D;
            double dy = (box.a - box.e) / 2.0D;
            double dz = (box.d - box.g) / 2.0D;

            float[][] rotations = { { -entity.ap, 0.0F, 1.0F, 0.0F } };
            if (mode.equalsIgnoreCase("panel")) {
              // flat panel turned towards the player
              dz = 0.0D;
              float[] angles = EspHelper.getAimAngles(this.mc.b3, entity, false);
              rotations[0] = new float[] { -angles[0], 0.0F, 1.0F, 0.0F };
            }

            int red = SettingsManager.getSubSetting(this.settings,
                type + "s", "red").getFloatValue().intValue();
            int green = SettingsManager.getSubSetting(this.settings,
                type + "s", "green").getFloatValue().intValue();
            int blue = SettingsManager.getSubSetting(this.settings,
                type + "s", "blue").getFloatValue().intValue();
            int alpha = SettingsManager.getSubSetting(this.settings,
                type + "s", "opacity").getFloatValue().intValue();
            float lineWidth = SettingsManager.getSubSetting(this.settings,
                type + "s", "width").getFloatValue();

            if (FriendManager.isFriend(entity.f())) {
              FriendsModule friends =
                  (FriendsModule) ModuleRegistry2.getModule("friends");
              if (SettingsManager.getSetting(friends.settings, "color").getBooleanValue()) {
                red = SettingsManager.getSubSetting(friends.settings, "color",
                    "red").getFloatValue().intValue();
                green = SettingsManager.getSubSetting(friends.settings, "color",
                    "green").getFloatValue().intValue();
                blue = SettingsManager.getSubSetting(friends.settings, "color",
                    "blue").getFloatValue().intValue();
                alpha = SettingsManager.getSubSetting(friends.settings, "color",
                    "opacity").getFloatValue().intValue();
              }
            }

            if (entity.aS) {
              red = 255;
              green = 0;
              blue = 0;
              alpha = 192;
            }
            Color color = new Color(red, green, blue, alpha);
            box = new net.minecraft.cR(x - dx, y + dy * 2.0D, z - dz, x + dx,
                y, z + dz);
            highlights.add(new Highlight(this, entity, box, rotations, color, lineWidth));
          }
        }

        if (mode.equalsIgnoreCase("outline")) {
          GlState.push();
          boolean prevHand = this.mc.aj().f;
          this.mc.aj().f = true;

          net.minecraft.client.b_.g();

          GlState.writeMask();
          GL11.glPolygonMode(GL11.GL_FRONT_AND_BACK, GL11.GL_FILL);

          net.minecraft.client.b_.a(1.0F, 1.0F, 1.0F, 1.0F);

          // render the entities filled first, then again as coloured wireframes
          for (Highlight highlight : highlights) {
            this.mc.aj().a(highlight.entity, this.mc.as.g, false);
          }

          net.minecraft.client.b_.q();

          GlState.drawOutsideMask();

          net.minecraft.client.bi.a(net.minecraft.client.bi.w, 240.0F,
              240.0F);
          GL11.glPolygonMode(GL11.GL_FRONT_AND_BACK, GL11.GL_LINE);

          VaticMod.instance.shader.use();

          for (Highlight highlight : highlights) {
            VaticMod.instance.shader.setColor(
                highlight.color.getRed() / 255.0F,
                highlight.color.getGreen() / 255.0F,
                highlight.color.getBlue() / 255.0F,
                highlight.color.getAlpha() / 255.0F);
            GL11.glLineWidth(highlight.lineWidth);

            net.minecraft.client.b_.a(GL11.GL_GREATER, 0.001F);
            net.minecraft.client.b_.c();

            this.mc.aj().a(highlight.entity,
                this.mc.as.g, false);

            net.minecraft.client.b_.E();
            net.minecraft.client.b_
                .a(GL11.GL_GREATER, 0.1F);
          }

          VaticMod.instance.shader.unuse();

          GL11.glPolygonMode(
              GL11.GL_FRONT_AND_BACK, GL11.GL_FILL);

          net.minecraft.client.b_.a(1.0F, 1.0F,
              1.0F, 1.0F);
          GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

          net.minecraft.client.b_.F();
          net.minecraft.client.b_.m();

          net.minecraft.client.bi.a(
              net.minecraft.client.bi.w, 240.0F, 240.0F);

          this.mc.aj().f = prevHand;
          GlState.pop();
        } else {
          // translucent faces (quads) followed by an opaque border (line loop)
          for (Highlight highlight : highlights) {
            DrawUtil.drawBox(highlight.box.b, highlight.box.e,
                highlight.box.g, highlight.box.c,
                highlight.box.a, highlight.box.d,
                highlight.rotations,
                ColorUtil.withAlpha(highlight.color
                    .getRGB(), highlight.color
                    .getAlpha() / 255.0F / 4.0F), GL11.GL_QUADS,
                highlight.lineWidth);

            DrawUtil.drawBox(highlight.box.b, highlight.box.e,
                highlight.box.g, highlight.box.c,
                highlight.box.a, highlight.box.d,
                highlight.rotations,
                ColorUtil.withAlpha(highlight.color
                    .getRGB(), highlight.color
                    .getAlpha() / 255.0F), GL11.GL_LINE_LOOP,
                highlight.lineWidth);
          }
        }

        net.minecraft.client.b_.l();
        break;
      default:
        break;
      }
    }
  }
}
