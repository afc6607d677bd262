package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.jd;

public class ModuleRegistry2 {

    private static final jd mc = jd.P();

    public static Map<String, Module> modules = new LinkedHashMap<>();

    public static int index = -1;

    // Registers all modules, then rebuilds the map ordered by key
    static {
        registerCoreModules();
        List<String> names = new ArrayList<>(modules.keySet());
        Collections.sort(names);
        Map<String, Module> sorted = new LinkedHashMap<>();
        for (String name : names)
            sorted.put(name, modules.get(name));
        modules = sorted;
    }

    public static void addModule(Module module, int... flags) {
        modules.put(module.name.toLowerCase().replaceAll(" ", ""), module);
    }

    public static void dispatchEvent(Widget2 event, boolean ascending) {
        boolean toggling = Module.toggling;
        if (jd.bS != null && mc.cB && GameState.eventsEnabled) {
            List<Module> enabled = getEnabledModules();

            Collections.sort(enabled, new PriorityComparator());

            int i = ascending ? 0 : enabled.size() - 1;
            boolean skipCheck = toggling;
            while (skipCheck || ((ascending && !toggling) ? (i < enabled.size()) : i >= 0)) {
                skipCheck = false;
                Module module = enabled.get(i);

                Class<?>[] eventTypes = module.getClass().getAnnotation(Registration.class).value();

                for (int j = 0; (toggling && j == 0) || j < eventTypes.length; ++j)
                    if (eventTypes[j] == event.getClass())
                        module.onEvent(event);

                i = i + (ascending ? 1 : -1);
            }
        }
    }

    public static Module getModule(String name) {
        return modules.get(name);
    }

    public static List<Module> getEnabledModules() {
        List<Module> enabled = new ArrayList<>();

        for (Module module : modules.values())
            if (module != null && module.enabledSetting.getValue()) enabled.add(module);

        return enabled;
    }

    public static List<Module> getModulesByCategory(Category category) {
        List<Module> inCategory = new ArrayList<>();

        for (Module module : ModuleRegistry2.modules.values())
            if (module.category == category) inCategory.add(module);

        return inCategory;
    }

    public static void addModuleEntry(Module module, boolean shouldEnable) {
        addModule(module, shouldEnable ? 1 : module != null ? 14 : 7);
    }

    public static void addModuleEnabled(Module module)
    {
        addModuleEntry(module, true);
    }

    public static void updateModules() {
        if (mc.a_) {
            for (Module module : modules.values())
                module.onTick();
        }
    }

    public static void registerCoreModules() {
        addModule(new AntiKnockback(), 0, 0, 1);
        addModule(new AntiSpamModule(), 14);
        addModuleEntry(new AutoArmor(), true);
        addModuleEnabled(new AutoSoup());
        addModuleEntry(new AutoToolModule(), false);
        addModuleEnabled(new BlinkModule());
        addModuleEnabled(new ChestStealer());
        addModuleEntry(new Damage(), false);
        addModuleEntry(new EspModule(), modules.size() > 4);
        addModule(new FastClimb(), 1, 1, 0, modules.size());
        addModuleEnabled(new FastUseModule());
        addModule(new FlyModule(), 0);

        registerExtraModules();
    }

    public static void registerExtraModules() {
        addModuleEntry(new FollowModule(), false);
        addModuleEntry(new FreecamModule(), modules.isEmpty());
        addModuleEnabled(new FriendsModule());
        addModuleEnabled(new FullBright());
        addModule(new Glide(), 0, 180, 45);
        addModuleEnabled(new HealthDisplayModule());
        addModuleEnabled(new HorseJump());
        addModuleEnabled(new InteractModule());
        addModule(new InventoryMove(), 1, 0, 1);
        addModuleEntry(new Jesus(), false);
        addModuleEntry(new KillAura(), false);
        addModuleEnabled(new Memer());
        addModule(new NameProtectModule(), 0, 1, 0);
        addModuleEnabled(new NametagsModule());
        addModuleEnabled(new Noclip());

        registerDefaultModules();
    }

    public static void registerDefaultModules()
    {
        addModuleEntry(new NoFallModule(), true);
        addModuleEnabled(new NoSlowModule());
        addModule(new Nuker(), modules.size() - 1);
        addModuleEntry(new ParkourModule(), true);
        addModule(new PhaseModule(), 0);
        addModule(new PluginsLister(), 0);
        addModuleEnabled(new ProfanityFilter());
        addModuleEntry(new Regen(), true);
        addModule(new RetardModule(), 1);
        addModuleEntry(new SneakModule(), false);
        addModuleEnabled(new SpamModule());
        addModuleEntry(new ScreenshotModule(), true);
        addModuleEntry(new SpectateModule(), true);
        addModule(new SpeedModule(), 0, 0, 0, 4, 4, 0);
        addModuleEntry(new SpeedMine(), false);
        addModuleEnabled(new SprintModule());
        addModuleEnabled(new StatusHud());
        addModuleEntry(new StepModule(), true);
        addModule(new StorageEsp());
        addModule(new SurvivalEditModule());
        addModuleEntry(new Timer(), false);
        addModuleEnabled(new TowerModule());
        addModuleEntry(new TracersModule(), false);
        addModule(new UnicodeModule(), 1);
        addModule(new VanillaTeleportModule(), modules.isEmpty() ? 1 : 0);
        addModuleEntry(new VaticItem(), true);
        addModule(new ViewClipModule(), -1);
        addModuleEnabled(new WaypointModule());
        addModuleEnabled(new WorldTimeModule());
        addModuleEnabled(new XrayModule());
        addModuleEntry(new ZootModule(), true);
    }
}
