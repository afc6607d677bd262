/*
 * Base for every module: it holds the enabled flag, the settings list and the client handle. It
 * offers enable, disable and toggle, plus empty onTick and onEvent hooks for subclasses to
 * override. Subclasses annotated with Registration get a name, description, category and keybind
 * setting, and each instance takes an id from a shared descending counter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.jd;
import net.minecraft.xv;

public class Module
{
    protected final jd mc;
    protected final int moduleId;
    public final BooleanOption enabledSetting;
    public String name;
    public String description;
    public Category category;
    public final List<Setting> settings;
    public static boolean toggling;
    
    public Module(final String name, final String description, final Category category, final int key) {
        this.mc = jd.P();
        this.enabledSetting = new BooleanOption(false);
        this.settings = new ArrayList<Setting>();
        // Without the annotation, name stays null, so getName and toString return null, and no
        // Keybind setting is added.
        if (this.getClass().isAnnotationPresent(Registration.class)) {
            this.name = name;
            this.description = description;
            this.category = category;
            // Keybind holds the key code and nests a Mode setting that offers press or hold.
            this.settings.add(new Setting("Keybind", "Activation keybind", new DataValue[] { new IntegerValue(key) }, new Setting[] { new Setting("Mode", "Activation mode", DataValue.makeStrings(0, "press", "hold"), new Setting[0]) }));
        }
        // Post-decrement: the first module gets the counter's starting value, and each later one
        // gets one less.
        this.moduleId = ModuleCounter.index--;
    }
    
    public String getName() {
        return this.name;
    }
    
    /**
     * Flips enabledSetting: if enabled, disable clears it; otherwise enable sets it.
     */
    public void toggle() {
        final boolean toggling = Module.toggling;
        toggled: {
            try {
                if (this.enabledSetting.getValue()) {
                    this.disable();
                    try {
                        // When the shared toggling flag is set, control falls through, so an
                        // enabled module is disabled and then enabled again.
                        if (!toggling) {
                            break toggled;
                        }
                    }
                    catch (ModuleException ex) {
                        throw ex;
                    }
                }
                this.enable();
            }
            catch (ModuleException ex2) {
                throw ex2;
            }
        }
        try {
            // The shared flag flips after a toggle only while xv.u is nonzero.
            if (xv.u == 0) {
                return;
            }
        }
        catch (ModuleException ex3) {
            throw ex3;
        }
        Module.toggling = !toggling;
    }
    
    public void enable() {
        this.enabledSetting.value = true;
    }
    
    public void disable() {
        this.enabledSetting.value = false;
    }
    
    public void onTick() {
    }
    
    public void onEvent(final Widget2 event) {
    }
    
    @Override
    public String toString() {
        return this.name;
    }
}
