package unnamed;

import net.minecraft.gw;
import net.minecraft.xk;
import net.minecraft.ys;

import org.lwjgl.input.Keyboard;

@Registration({
	PlainWidget.class
})
public class FriendsModule extends Module {
	public static boolean debugFlag = false;
	public static boolean isDebugEnabled, flag;

	public FriendsModule() {
		super("Friends", "Make players your friend", Category.PLAYER, Keyboard.KEY_NONE);
		this.settings.add(new Setting("Middle Click", "Middle click a player to friend or defriend them", new DataValue[] {
			new BooleanOption(true)
		}, new Setting[0]));
		this.settings.add(new Setting("Color", "Change ESP, Tracers, and Nametags color for friends", new DataValue[] {
			new BooleanOption(true)
		}, ColorUtil.rgba(0, 255, 0, 192)));
	}

	@Override
	public void onEvent(Widget2 event) {
		boolean middleClick = SettingsManager.getSetting(this.settings, "middleclick").getBooleanValue();
		if (event instanceof PlainWidget) {
			PlainWidget click = (PlainWidget) event;
			switch (click.phase) {
			case middle:
				if (middleClick) {
					gw target = this.mc.bF;
					if (target != null && target.b != null) {
						if (!(target.b instanceof ys)) {
							return;
						}
						xk entity = (xk) target.b;
						if (!FriendManager.isFriend(entity.f())) {
							FriendManager.addFriend(entity.f());
							if (!debugFlag) {
								return;
							}
						}
						FriendManager.removeFriend(entity.f());
					}
				}
			default:
				break;
			}
		}
	}
}
