package unnamed;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.a3;
import net.minecraft.cR;
import net.minecraft.k1;
import net.minecraft.wy;
import net.minecraft.client.b_;

import org.lwjgl.opengl.GL11;
import org.lwjgl.input.Keyboard;

@Registration({ActionEvent2.class})
public class StorageEsp extends Module
{
	public StorageEsp()
	{
		super("Storage ESP", "Outline storage blocks", Category.RENDER, Keyboard.KEY_NONE);

		this.settings.add(new Setting("Mode", "ESP render mode", DataValue.makeStrings(0, "outline", "cube"), new Setting[0]));
		this.settings.add(new Setting("Chests", "Render an ESP for chests", new DataValue[] { new BooleanOption(true) }, ColorUtil.rgba(255, 128, 0, 192, 2.0F)));
		this.settings.add(new Setting("Enderchests", "Render an ESP for enderchests", new DataValue[] { new BooleanOption(true) }, ColorUtil.rgba(255, 0, 255, 192, 2.0F)));
		this.settings.add(new Setting("Spawners", "Render an ESP for spawners", new DataValue[] { new BooleanOption(true) }, ColorUtil.rgba(255, 0, 0, 192, 2.0F)));
		this.settings.add(new Setting("Others", "Render an ESP for other storage blocks", new DataValue[] { new BooleanOption(true) }, ColorUtil.rgba(255, 255, 0, 192, 2.0F)));
	}

	@Override
	public void onEvent(Widget2 event)
	{
		String mode = SettingsManager.getSetting(this.settings, "mode").getStringValue();

		if (event instanceof ActionEvent2)
		{
			ActionEvent2 renderEvent = (ActionEvent2)event;

			switch (renderEvent.phase)
			{
				case post:
				{
					b_.u();

					List<RenderEntry> cachedBlocks = new ArrayList<RenderEntry>();

					Iterator tileEntities = this.mc.p.w.iterator();

					while (tileEntities.hasNext())
					{
						Object next = tileEntities.next();

						if (next != null && next instanceof k1)
						{
							k1 tileEntity = (k1)next;
							String type = EspHelper.getChestType(tileEntity);

							if (type == null)
							{
								continue;
							}

							if (!SettingsManager.getSetting(this.settings, type + "s").getBooleanValue()
									&& !FriendsModule.debugFlag)
							{
								continue;
							}

							wy pos = tileEntity.a_9();
							a3 block = tileEntity.h();

							block.a(this.mc.p, pos);

							cR box = block.c(this.mc.p, pos);

							int red = SettingsManager.getSubSetting(
									this.settings, type + "s", "red")
									.getFloatValue().intValue();

							int green = SettingsManager.getSubSetting(
									this.settings, type + "s", "green")
									.getFloatValue()
									.intValue();

							int blue = SettingsManager.getSubSetting(
									this.settings, type + "s", "blue")
									.getFloatValue()
									.intValue();

							int opacity = SettingsManager.getSubSetting(
									this.settings, type + "s", "opacity")
									.getFloatValue()
									.intValue();

							float width = SettingsManager.getSubSetting(
									this.settings, type + "s", "width")
									.getFloatValue();

							Color color = new Color(red, green, blue, opacity);

							cachedBlocks.add(new RenderEntry(this, tileEntity, box, color, width));
						}
					}

					if (mode.equalsIgnoreCase("outline"))
					{
						// mask the block shapes first, then draw the coloured outlines through the mask
						GlState.push();
						GlState.writeMask();

						Iterator<RenderEntry> entries = cachedBlocks.iterator();

						while (entries.hasNext())
						{
							RenderEntry entry = entries.next();
							DrawUtil.drawBox(entry.box.b, entry.box.e, entry.box.g, entry.box.c, entry.box.a, entry.box.d, new float[0][], -1, GL11.GL_QUADS, entry.lineWidth);
						}

						GlState.drawOutsideMask();

						VaticMod.instance.shader.use();

						entries = cachedBlocks.iterator();

						while (entries.hasNext())
						{
							RenderEntry entry = entries.next();

							VaticMod.instance.shader.setColor(entry.color);
							DrawUtil.drawBox(entry.box.b, entry.box.e, entry.box.g, entry.box.c, entry.box.a, entry.box.d, new float[0][], -1, GL11.GL_LINE_LOOP, entry.lineWidth);
						}

						VaticMod.instance.shader.unuse();
						GlState.pop();
					}
					else
					{
						if (mode.equalsIgnoreCase("cube"))
						{
							Iterator<RenderEntry> entries = cachedBlocks.iterator();

							while (entries.hasNext())
							{
								RenderEntry entry = entries.next();
								DrawUtil.drawBox(entry.box.b, entry.box.e, entry.box.g, entry.box.c, entry.box.a, entry.box.d, new float[0][], ColorUtil.withAlpha(entry.color.getRGB(), entry.color.getAlpha() / 255.0F / 4.0F), GL11.GL_QUADS, entry.lineWidth);
								DrawUtil.drawBox(entry.box.b, entry.box.e, entry.box.g, entry.box.c, entry.box.a, entry.box.d, new float[0][], ColorUtil.withAlpha(entry.color.getRGB(), entry.color.getAlpha() / 255.0F), GL11.GL_LINE_LOOP, entry.lineWidth);
							}
						}
					}

					b_.l();
				}
			}
		}
	}
}
