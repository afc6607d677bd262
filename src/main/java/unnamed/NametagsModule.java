package unnamed;

import com.mojang.realmsclient.gui.ChatFormatting;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.b_;
import net.minecraft.client.hW;
import net.minecraft.client.id;
import net.minecraft.client.lS;
import net.minecraft.cY;
import net.minecraft.f6;
import net.minecraft.fx;
import net.minecraft.hB;
import net.minecraft.j4;
import net.minecraft.lJ;
import net.minecraft.xk;
import net.minecraft.ys;

import org.lwjgl.input.Keyboard;

@Registration({
	ActionEvent2.class
})
public class NametagsModule extends Module {
	public NametagsModule() {
		super("Nametags", "Enhance player nametags", Category.RENDER, Keyboard.KEY_NONE);
		this.settings.add(new Setting("Friends", "Change name color if they're your friend", new DataValue[] {
			new BooleanOption(true)
		}, new Setting[0]));
		this.settings.add(new Setting("Health", "Show a players health", new DataValue[] {
			new BooleanOption(false)
		}, new Setting[0]));
		this.settings.add(new Setting("Ping", "Show a players ping", new DataValue[] {
			new BooleanOption(false)
		}, new Setting[] {
			new Setting("True Ping", "Show a players true ping", new DataValue[] {
				new BooleanOption(true)
			}, new Setting[0])
		}));
		this.settings.add(new Setting("Inventory", "Show a players armor and held item", new DataValue[] {
			new BooleanOption(false)
		}, new Setting[] {
			new Setting("Enchants", "Show a players item enchantments", new DataValue[] {
				new BooleanOption(true)
			}, new Setting[0])
		}));
	}
	
	private boolean isTarget(xk entity) {
		if (entity.a_3()) {
			return true;
		}
		if (entity instanceof ys) {
			return true;
		}
		return false;
	}

	@Override
	public void onEvent(Widget2 event) {
		boolean friends = SettingsManager.getSetting(this.settings, "friends").getBooleanValue();
		boolean health = SettingsManager.getSetting(this.settings, "health").getBooleanValue();
		boolean ping = SettingsManager.getSetting(this.settings, "ping").getBooleanValue();
		boolean trueping = SettingsManager.getSubSetting(this.settings, "ping", "trueping").getBooleanValue();
		boolean inventory = SettingsManager.getSetting(this.settings, "inventory").getBooleanValue();
		boolean enchants = SettingsManager.getSubSetting(this.settings, "inventory", "enchants").getBooleanValue();
		if (event instanceof ActionEvent2) {
			ActionEvent2 action = (ActionEvent2) event;
			switch (action.phase) {
			case pre:
				b_.p();
				hW resolution = new hW(this.mc, this.mc.C, this.mc.b4);
				// scale by 1 / GUI scale
				float scaleFactor = (float) resolution.b() / (float) Math.pow(resolution.b(), 2.0);
				b_.a(scaleFactor, scaleFactor, scaleFactor);
				List<xk> entities = new ArrayList<xk>();
				Iterator<?> it = this.mc.p.s().iterator();
				while (it.hasNext()) {
					Object next = it.next();
					if (next instanceof xk && next != this.mc.a_4()) {
						xk entity = (xk) next;
						if (isTarget(entity)) {
							entities.add(entity);
						}
					}
				}
				Collections.sort(entities, new DistanceComparator());
				Iterator<xk> it2 = entities.iterator();
				while (it2.hasNext()) {
					xk entity = it2.next();
					b_.c();
					if (EspHelper.entityPositions.containsKey(entity)) {
						j4 pos = EspHelper.entityPositions.get(entity).get(0);
						if (pos.a <= 1.0) {
							double distance = this.mc.b3.j(entity);
							b_.p();
							b_.b(0.0, 0.0, 100.0 - distance / 100.0);
							ColoredFontRenderer renderer = DrawUtil.fontDefault;
							if (distance < 5.0) {
								renderer = DrawUtil.fontSmall;
							}
							int background = ColorUtil.withAlpha(-14671840, 0.75f);
							List<String> labels = new ArrayList<String>();
							List<Integer> colors = new ArrayList<Integer>();
							if (health) {
								float clampedHealth = Math.min(Math.max(0.0f, entity.b()), entity.a_4());
								if (clampedHealth > entity.a_4() / 2.0f) {
									colors.add(ColorUtil.blend(-16711936, -256, 1.0f / (entity.a_4() / 2.0f) * (clampedHealth - entity.a_4() / 2.0f)));
								} else {
									colors.add(ColorUtil.blend(-256, -65536, 1.0f / (entity.a_4() / 2.0f) * clampedHealth));
								}
								labels.add(String.valueOf(fx.d(clampedHealth)));
							}
							int nameColor = -1;
							String alias = NameProtection.getAlias(entity.f());
							if (friends && FriendManager.isFriend(entity.f())) {
								FriendsModule mod = (FriendsModule) ModuleRegistry2.getModule("friends");
								if (SettingsManager.getSetting(mod.settings, "color").getBooleanValue()) {
									int cr = SettingsManager.getSubSetting(mod.settings, "color", "red").getFloatValue().intValue();
									int cg = SettingsManager.getSubSetting(mod.settings, "color", "green").getFloatValue().intValue();
									int cb = SettingsManager.getSubSetting(mod.settings, "color", "blue").getFloatValue().intValue();
									int ca = SettingsManager.getSubSetting(mod.settings, "color", "opacity").getFloatValue().intValue();
									nameColor = new Color(cr, cg, cb, ca).getRGB();
								}
							}
							colors.add(ColorUtil.withAlpha(nameColor, 1.0f));
							labels.add((alias != null) ? alias : ChatFormatting.stripFormatting(entity.b_5().b()));
							if (ping && entity instanceof ys) {
								int pingInt = -1;
								lS networkPlayerInfo = this.mc.b3.ck.a(entity.f());
								if (networkPlayerInfo != null) {
									pingInt = networkPlayerInfo.i() / (trueping ? 2 : 1);
								}
								float actualPing = pingInt;
								colors.add(-16711681);
								labels.add(String.valueOf(Math.round(actualPing)));
							}
							int padding = 2;
							int paddingX = padding * 3;
							int paddingY = padding * 2 + 2;
							int spacing = paddingX * 2 + 2;
							// total width of all labels including the gaps between them
							int totalWidth = (labels.size() - 1) * spacing;
							Iterator<String> it4 = labels.iterator();
							while (it4.hasNext()) {
								String label = it4.next();
								totalWidth += renderer.getStringWidth(label);
							}
							float xOffset = (float) (pos.c - totalWidth / 2.0f);
							float yOffset = (float) (pos.d - renderer.getFontHeight());
							Iterator<String> it5 = labels.iterator();
							int stringIndex = 0;
							while (it5.hasNext()) {
								String label = it5.next();
								int index = stringIndex++;
								DrawUtil.drawRect((float) Math.round(xOffset - paddingX), (float) Math.round(yOffset - padding), (float) Math.round(xOffset + renderer.getStringWidth(label) + paddingX), (float) Math.round(yOffset + renderer.getFontHeight() + padding), background);
								DrawUtil.drawString(renderer, label, Math.round(xOffset - 1.0f), Math.round(yOffset), ColorUtil.withAlpha(colors.get(index), 1.0f), false);
								xOffset += renderer.getStringWidth(label) + spacing;
							}
							if (inventory) {
								List<cY> itemStacks = new ArrayList<cY>();
								int slot = 4;
								while (slot >= 0) {
									cY stack = entity.c_7(slot);
									if (stack != null) {
										itemStacks.add(stack);
									}
									--slot;
								}
								int iconYOffset = Math.round(yOffset - 34.0f - (paddingY - padding));
								int iconXOffset = (int) Math.round(pos.c - itemStacks.size() * 16);
								if (itemStacks.size() > 0) {
									DrawUtil.drawRect(iconXOffset - 2, iconYOffset - 2, iconXOffset + itemStacks.size() * 32 + 2, iconYOffset + 34, background);
									b_.p();
									b_.a(2.0f, 2.0f, 2.0f);
									id.c();
									int i = 0;
									while (i < itemStacks.size()) {
										double itemX = GeometryUtils.roundToStep(iconXOffset + i * 32, 1.0f);
										double itemY = GeometryUtils.roundToStep(iconYOffset, 1.0f);
										b_.p();
										b_.b(itemX / 2.0, itemY / 2.0, 0.0);
										cY stack = itemStacks.get(i);
										this.mc.ab().b(stack, 0, 0);
										String count = (stack.h > 1) ? ("" + stack.h) : "";
										this.mc.ab().a(this.mc.ak, stack, 0, 0, count);
										List<String> enchantLabels = new ArrayList<String>();
										lJ enchantments = stack.h();
										if (enchants && enchantments != null) {
											int ench = 0;
											while (ench < enchantments.b()) {
												short id = enchantments.d(ench).c("id");
												short level = enchantments.d(ench).c("lvl");
												f6 enchantment = f6.c(id);
												if (enchantment != null) {
													// abbreviate the enchantment name to its initials
													String[] names = ChatFormatting.stripFormatting(hB.c(enchantment.b())).split(" ");
													StringBuilder enchantString = new StringBuilder();
													int length = names.length;
													int j = 0;
													while (j < length) {
														String name = names[j];
														enchantString.append(name.substring(0, 1));
														++j;
													}
													enchantLabels.add(enchantString.toString() + level);
												}
												++ench;
											}
										}
										b_.a(0.5f, 0.5f, 0.5f);
										b_.u();
										b_.q();
										Iterator<String> it3 = enchantLabels.iterator();
										while (it3.hasNext()) {
											String enchant = it3.next();
											this.mc.ak.a(ChatFormatting.stripFormatting(enchant), 16.0f - this.mc.ak.c(enchant) / 2.0f, -(enchantLabels.indexOf(enchant) + 1) * this.mc.ak.c, -1);
										}
										b_.F();
										b_.l();
										b_.H();
										++i;
										if (i >= itemStacks.size()) {
											id.a();
											b_.H();
											break;
										}
									}
								}
							}
							b_.H();
						}
					}
				}
				b_.H();
				break;
			case post:
				EspHelper.update();
				break;
			default:
				break;
			}
		}
	}
}
