package unnamed;

import java.util.List;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;

/** The client settings HUD: watermark, tab GUI (arrow keys and enter) and the array list of enabled modules. */
public class HudRenderer {
    public static boolean open;
    public static int moduleIndex;

    private static boolean on(String name) {
        return SettingsManager.getSetting(ClientOptions.options, name).getBooleanValue();
    }

    public static void onKeyboard(boolean down, int key, char keyChar) {
        if (!down || !on("tabgui"))
            return;
        int count = Category.values().length;
        List<Module> modules = ModuleRegistry2.getModulesByCategory(Category.values()[ClientOptions.selectedIndex]);
        if (modules.isEmpty())
            open = false;
        if (key == Keyboard.KEY_UP || key == Keyboard.KEY_DOWN) {
            int step = key == Keyboard.KEY_UP ? -1 : 1;
            if (open)
                moduleIndex = (moduleIndex + step + modules.size()) % modules.size();
            else
                ClientOptions.selectedIndex = (ClientOptions.selectedIndex + step + count) % count;
        } else if (key == Keyboard.KEY_RIGHT || key == Keyboard.KEY_RETURN) {
            if (open)
                modules.get(moduleIndex).toggle();
            else if (!modules.isEmpty()) {
                open = true;
                moduleIndex = 0;
            }
        } else if (key == Keyboard.KEY_LEFT)
            open = false;
    }

    public static void render() {
        ColoredFontRenderer f = DrawUtil.font;
        int rowHeight = f.getFontHeight() + 4, theme = ColorUtil.getThemeColor();
        float top = 4;
        if (on("watermark")) {
            boolean enhance = SettingsManager.getSubSetting(ClientOptions.options, "watermark", "enhance").getBooleanValue();
            ColoredFontRenderer w = enhance ? DrawUtil.altFont : f;
            DrawUtil.drawString(w, VaticMod.modName + (enhance ? " \u00a77b" + VaticMod.version : ""), 4, 4, theme, true);
            top += w.getFontHeight() + 4;
        }
        if (on("tabgui")) {
            Category[] categories = Category.values();
            for (int i = 0; i < categories.length; i++) {
                float y = top + i * rowHeight;
                DrawUtil.drawRect(4, y, 124, y + rowHeight, i == ClientOptions.selectedIndex ? ColorUtil.withAlpha(theme, 0.8f) : 0x90000000);
                DrawUtil.drawString(f, categories[i].title, 8, y + 2, -1, true);
            }
            List<Module> modules = ModuleRegistry2.getModulesByCategory(categories[ClientOptions.selectedIndex]);
            for (int i = 0; open && i < modules.size(); i++) {
                float y = top + (ClientOptions.selectedIndex + i) * rowHeight;
                DrawUtil.drawRect(126, y, 246, y + rowHeight, i == moduleIndex ? ColorUtil.withAlpha(theme, 0.8f) : 0x90000000);
                DrawUtil.drawString(f, modules.get(i).name, 130, y + 2, modules.get(i).enabledSetting.getValue() ? -1 : 0xFFAAAAAA, true);
            }
        }
        if (on("arraylist")) {
            String color = SettingsManager.getSubSetting(ClientOptions.options, "arraylist", "color").getStringValue();
            List<Module> modules = ModuleRegistry2.getEnabledModules();
            modules.sort(new ModuleComparator(SettingsManager.getSubSetting(ClientOptions.options, "arraylist", "sort").getStringValue()));
            float y = 2;
            for (Module module : modules) {
                int c = color.equalsIgnoreCase("wave") ? ColorUtil.getColor((TickCounter.ticks * 4 + y / 2) % 360)
                        : color.equalsIgnoreCase("random") ? ColorUtil.getColor((module.name.hashCode() & 0xFFFF) % 360) : ColorUtil.getColor(module.category.ordinal() * 60);
                DrawUtil.drawString(f, module.name, Display.getWidth() - f.getStringWidth(module.name) - 6, y, c, true);
                y += f.getFontHeight();
            }
        }
    }
}
