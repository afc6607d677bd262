package unnamed;

import net.minecraft.client.jI;
import net.minecraft.eA;
import net.minecraft.gM;
import net.minecraft.gW;
import net.minecraft.hv;
import net.minecraft.tW;
import net.minecraft.zG;

import org.lwjgl.input.Keyboard;

@Registration({ MotionEvent.class, PlayerActionEvent.class, StackRef.class })
public class FreecamModule extends Module {
  public static jI freecamEntity;
  private boolean wasFlying;

  public FreecamModule() {
    super("Freecam", "Ghost through blocks client side", Category.MOVEMENT, Keyboard.KEY_NONE);
  }

  @Override
  public void enable() {
    if ((this.mc.b3 == null) || ModuleRegistry2.getModule("blink")
        .enabledSetting.getValue()) {
      return;
    }
    this.mc.bh.v();
    // leave a copy of the player behind where the camera started
    freecamEntity = new jI(this.mc.p, this.mc.bp.a());
    freecamEntity.f(this.mc.b3);
    freecamEntity.bu = this.mc.b3.bu;
    freecamEntity.b5.a(this.mc.b3.b5);
    freecamEntity.a(this.mc.b3, true);
    this.mc.p.a(moduleId, freecamEntity);

    this.wasFlying = this.mc.b3.bI.d;
    this.mc.b3.o = 0.0D;
    this.mc.b3.t = 0.0D;
    this.mc.b3.W = 0.0D;

    super.enable();
  }

  @Override
  public void disable() {
    if ((this.mc == null) || (this.mc.w() == null)) {
      return;
    }
    this.mc.bh.v();
    this.mc.b3.f(freecamEntity);
    this.mc.b3.a(freecamEntity, true);
    this.mc.p.a_7(moduleId);

    this.mc.b3.bI.d = this.wasFlying;

    super.disable();
  }

  @Override
  public void onEvent(Widget2 event) {

    if (event instanceof MotionEvent) {

      MotionEvent motion = (MotionEvent) event;
      if (motion.phase == EventPhase.pre) {
        boolean noClip = this.mc.b3.z;
        this.enabledSetting.value = false;
        this.mc.b3.z = true;
        this.mc.b3.e(motion.motionX, motion.motionY, motion.motionZ);
        this.mc.b3.z = noClip;
        this.enabledSetting.value = true;
        motion.cancel();
      }
      return;
    }

    if (event instanceof PlayerActionEvent) {

      PlayerActionEvent action = (PlayerActionEvent) event;
      if (action.phase == EventPhase.pre)
      {
        this.mc.b3.n_2 = false;
        this.mc.b3.bI.d = true; }
      return;
    }

    if (event instanceof StackRef) {
      StackRef stackRef = (StackRef) event;
      if (stackRef.phase != EventPhase.send)
      {
        return;
      }
      // hold back outgoing packets of these types while the camera is detached
      if (!(stackRef.stack instanceof tW)) {
        if (!(stackRef.stack instanceof gM))
        {
          if (!(stackRef.stack instanceof net.minecraft.q))
          {
            if (!(stackRef.stack instanceof gW))
            {
              if (!(stackRef.stack instanceof hv))
              {
                if (!(stackRef.stack instanceof zG))
                  if (!(stackRef.stack instanceof eA))
                  {
                    return;
                  }
              }
            } }
        } }
      stackRef.cancel();
    }
  }
}
