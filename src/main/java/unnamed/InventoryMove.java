package unnamed;

import net.minecraft.client.jd;
import net.minecraft.client.k3;

import org.lwjgl.input.Keyboard;

@Registration(PlayerActionEvent.class)
public class InventoryMove extends Module {

    public InventoryMove() {
        super("Inventory Move", "Allow moving when you're in your inventory", Category.MOVEMENT, Keyboard.KEY_NONE);

        settings.add(new Setting("View Move", "Use the arrow keys to move your look direction", new DataValue[]{new BooleanOption(true)},
                new Setting[]{new Setting("Speed", "View move speed", DataValue.makeFloats(10f, 1f, 90f, 1f), new Setting[0])}));
    }

    @Override
    public void onTick() {
        if (!GameState.isInGame() || !enabledSetting.getValue())
            return;
        if (jd.P().e instanceof k3)
            return;
        if (jd.P().e == null)
            return;

        boolean viewMove = SettingsManager.getSetting(settings, "viewmove").getBooleanValue();
        int viewMoveSpeed = SettingsManager.getSubSetting(settings, "viewmove", "speed").getFloatValue().intValue();

        if (viewMove) {
            if (Keyboard.isKeyDown(Keyboard.KEY_UP))
                mc.b3.ar -= viewMoveSpeed / 4f;

            if (Keyboard.isKeyDown(Keyboard.KEY_DOWN))
                mc.b3.ar += viewMoveSpeed / 4f;

            if (Keyboard.isKeyDown(Keyboard.KEY_LEFT))
                mc.b3.ap -= viewMoveSpeed / 4f;

            if (Keyboard.isKeyDown(Keyboard.KEY_RIGHT))
                mc.b3.ap += viewMoveSpeed / 4f;
        }
    }
}
