package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.I;
import net.minecraft.client.eF;
import net.minecraft.client.jd;
import net.minecraft.client.js;
import net.minecraft.p4;
import net.minecraft.qP;
import net.minecraft.xv;

public class PlayerHook extends js {

    public static int eventDepth = 0;

    public PlayerHook(jd minecraft, qP world, eF clientConnection, p4 statFileWriter) {
        super(minecraft, world, clientConnection, statFileWriter);
    }

    @Override
    public void s_2() {
        PlayerActionEvent preEvent = new PlayerActionEvent(EventPhase.pre);
        ModuleRegistry2.dispatchEvent(preEvent, true);

        if (!preEvent.cancelled && Hooks.playerActionHook) {
            super.s_2();
        }

        preEvent.phase = EventPhase.post;
        ModuleRegistry2.dispatchEvent(preEvent, false);
    }

    @Override
    public void C_3() {
        WalkingUpdateEvent preEvent = new WalkingUpdateEvent(EventPhase.pre);
        ModuleRegistry2.dispatchEvent(preEvent, true);

        if (!preEvent.cancelled && Hooks.walkingUpdateHook) {
            super.C_3();
        }

        preEvent.phase = EventPhase.post;
        ModuleRegistry2.dispatchEvent(preEvent, false);
    }

    @Override
    public void e(double motionX, double motionY, double motionZ) {
        boolean prevEventPosted = eventDepth != 0;

        MotionEvent preEvent = new MotionEvent(EventPhase.pre, (float) motionX, (float) motionY, (float) motionZ);
        ModuleRegistry2.dispatchEvent(preEvent, true);

        if (!preEvent.cancelled && Hooks.motionHook)
            super.e(preEvent.motionX, preEvent.motionY, preEvent.motionZ);

        preEvent.phase = EventPhase.post;
        ModuleRegistry2.dispatchEvent(preEvent, false);

        if (prevEventPosted) {
            xv.u++;
        }
    }

    @Override
    public void a(float strafe, float forward, float friction) {
        int depth = eventDepth;

        MoveFlyingEvent preEvent = new MoveFlyingEvent(EventPhase.pre, forward, strafe, friction);
        ModuleRegistry2.dispatchEvent(preEvent, true);

        if (!preEvent.cancelled && Hooks.moveFlyingHook)
            super.a(preEvent.strafe, preEvent.forward, preEvent.friction);

        preEvent.phase = EventPhase.post;
        ModuleRegistry2.dispatchEvent(preEvent, false);

        if (xv.u != 0) {
            eventDepth = depth + 1;
        }
    }

    @Override
    public void ap_2() {
        LivingUpdateEvent preEvent = new LivingUpdateEvent(EventPhase.pre);
        ModuleRegistry2.dispatchEvent(preEvent, true);

        if (!preEvent.cancelled && Hooks.livingUpdateHook)
            super.ap_2();

        preEvent.phase = EventPhase.post;
        ModuleRegistry2.dispatchEvent(preEvent, false);
    }

    @Override
    public boolean q_3() {
        if (!Hooks.sprintHook)
            return false;

        SprintModule sprintModule = (SprintModule) ModuleRegistry2.getModule("sprint");
        boolean multiDir = SettingsManager.getSetting(sprintModule.settings, "directional").getBooleanValue();

        if (super.q_3()) return true;
        if (!sprintModule.enabledSetting.getValue()) return false;

        if (this.aE > 0) return true;

        return EspHelper.isMoving() && multiDir;
    }

    @Override
    public void A_2() {
        JumpEvent preEvent = new JumpEvent(EventPhase.pre);
        ModuleRegistry2.dispatchEvent(preEvent, true);

        if (!preEvent.cancelled && Hooks.jumpHook)
            super.A_2();

        preEvent.phase = EventPhase.post;
        ModuleRegistry2.dispatchEvent(preEvent, false);
    }

    @Override
    public void d(String message) {
        boolean prevEventPosted = eventDepth != 0;

        if (!Hooks.chatHook) return;
        if (!SettingsManager.getSetting(ClientOptions.options, "disable").getBooleanValue()) {
            String prefix = SettingsManager.getSetting(ClientOptions.options, "prefix").getStringValue();
            if (message.length() >= prefix.length() && message.substring(0, prefix.length()).equals(prefix)) {
                CommandDispatcher.runCommand(message.substring(prefix.length(), message.length()));
                return;
            } else if (message.startsWith("/")) {
                NameProtectModule nameProtectModule = (NameProtectModule)ModuleRegistry2.getModule("nameprotect");
                if (nameProtectModule.enabledSetting.getValue() && SettingsManager.getSetting(nameProtectModule.settings, "commands").getBooleanValue()) {
                    for (String name : NameProtection.protectedNames.keySet()) {
                        message = message.replaceAll(("(?i)" + Pattern.quote(NameProtection.protectedNames.get(name))), Matcher.quoteReplacement(name));
                    }

                    if (!prevEventPosted) {
                        super.d(message);
                    }

                    return;
                }
            }
        }

        super.d(message);
    }

    @Override
    protected boolean c(double x, double y, double z) {
        return !Hooks.pushOutHook ||
                (!ModuleRegistry2.getModule("phase").enabledSetting.getValue() &&
                !ModuleRegistry2.getModule("noclip").enabledSetting.getValue() &&
                !ModuleRegistry2.getModule("freecam").enabledSetting.getValue() &&
                this.a(I.L) &&
                super.c(x, y, z));
    }

    @Override
    public boolean ao_2() {
        return !Hooks.blockCheckHook ||
                (!ModuleRegistry2.getModule("phase").enabledSetting.getValue() &&
                !ModuleRegistry2.getModule("noclip").enabledSetting.getValue() &&
                !ModuleRegistry2.getModule("freecam").enabledSetting.getValue() &&
                super.ao_2());
    }
}
