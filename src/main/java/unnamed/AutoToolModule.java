package unnamed;

import org.lwjgl.input.Keyboard;

@Registration({BlockBreakEvent.class} )
public class AutoToolModule extends Module {
  public AutoToolModule() {
    super("Auto Tool", "Automatically switch to the best tool when breaking blocks", Category.WORLD, Keyboard.KEY_NONE);
  }

  @Override
  public void onEvent(Widget2 event) {

    if (event instanceof BlockBreakEvent) {
      BlockBreakEvent breakEvent = (BlockBreakEvent) event;
      switch (breakEvent.phase) {
      case pre:
        net.minecraft.a3 block = this.mc.p.d(breakEvent.pos).b();

        float best = 0.0F;
        int fastestSlot = -1;

        int originalSlot = this.mc.b3.b5.b;

        // try every hotbar slot and remember the one that breaks the block fastest
        for (int i = 0; i < 9; i++) {
          this.mc.b3.b5.b = i;

          float breakSpeed = block.a(this.mc.b3, this.mc.p,
              breakEvent.pos);
          if (breakSpeed > best) {
            fastestSlot = i;
            best = breakSpeed;
          }
        }

        this.mc.b3.b5.b = originalSlot;
        if (fastestSlot != -1)
          this.mc.b3.b5.b = fastestSlot;
        break;
      default:
        break;
      }
    }
  }
}
