/*
 * Constructing this object makes it the shared instance and loads, then saves, configuration
 * before startup work runs. Afterwards dispatchEvents drives per-tick work and renderOverlay draws
 * the input overlay, both gated by the "disable" option.
 */
package unnamed;

import net.minecraft.client.hW;
import net.minecraft.client.jd;

public class VaticMod {
    private static final jd client = jd.P();

    // Implementation-related strings/values:
    public static final String modName = "Vatic";
    public static final int version = 9;
    public static String label;
    public static boolean enabled;

    public static VaticMod instance;
    public ShaderProgram shader;

    public VaticMod() {
        instance = this;
        shader = new ShaderProgram();

        ConfigFiles.loadAll();
        ConfigFiles.saveAll();
        Startup.run();
    }

    public void dispatchEvents() {
        // While "disable" is on, each call clears any input handler and disables every enabled
        // module. Otherwise, and only when client.be is true, input is polled before modules
        // update and the tick counter advances.
        if (SettingsManager.getSetting(ClientOptions.options, "disable").getBooleanValue()) {
            if (InputManager.inputHandler != null) {
                InputManager.setInputHandler(null);
            }

            for (Module m : ModuleRegistry2.getEnabledModules()) { m.disable(); }

        } else if (client.be) {
            InputManager.pollInput();
            ModuleRegistry2.updateModules();

            TickCounter.update();
        }
    }

    public void renderOverlay() {
        hW resolution = new hW(client, client.C, client.b4);

        // Works out to 1 / resolution.b(); a b() of 2 gives 0.5, applied equally on all three
        // axes.
        float widthScale = resolution.b() / (float) Math.pow(resolution.b(), 2);
        net.minecraft.client.b_.p();
        net.minecraft.client.b_.a(widthScale, widthScale, widthScale);

        // Drawing happens between b_.p() and b_.H(), so the scale applies to it.
        if (!SettingsManager.getSetting(ClientOptions.options, "disable").getBooleanValue() && client.be) {
            InputManager.drawOverlay();
        }

        net.minecraft.client.b_.H();
    }

    public void refresh() {
        ConfigFiles.saveAll();
    }
}
