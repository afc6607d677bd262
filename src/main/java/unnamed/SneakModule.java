package unnamed;

import net.minecraft.gM;

import org.lwjgl.input.Keyboard;

@Registration({
	StackRef.class, PlayerActionEvent.class
})
public class SneakModule extends Module {
	public SneakModule() {
		super("Sneak", "Always be sneaking", Category.MOVEMENT, Keyboard.KEY_NONE);
	}
	
	@Override
	public void enable() {
		super.enable();
	}
	
	@Override
	public void disable() {
		if (this.mc.b3 != null) {
			this.mc.b3.ck.a(new gM(this.mc.b3, net.minecraft.n.STOP_SNEAKING));
		}
		super.disable();
	}

	@Override
	public void onEvent(Widget2 event) {
		boolean debug = FriendsModule.debugFlag;
		if (event instanceof StackRef) {
			StackRef ref = (StackRef) event;
			switch (ref.phase) {
			case send:
				if (!(ref.stack instanceof net.minecraft.r)) {
					return;
				}
				this.mc.b3.ck.a(new gM(this.mc.b3, net.minecraft.n.STOP_SNEAKING));
				break;
			}
			if (!debug) {
				return;
			}
		}
		if (!(event instanceof PlayerActionEvent)) {
			return;
		}
		PlayerActionEvent actionEvent = (PlayerActionEvent) event;
		switch (actionEvent.phase) {
		case pre:
			this.mc.b3.ck.a(new gM(this.mc.b3, net.minecraft.n.STOP_SNEAKING));
			if (!debug) {
				return;
			}
		case post:
			this.mc.b3.ck.a(new gM(this.mc.b3, net.minecraft.n.START_SNEAKING));
			break;
		}
	}
}
