package unnamed;

@Registration({})
public class SprintModule extends Module {
    public SprintModule() {
        super("Sprint", "Sprint automatically", Category.MOVEMENT, 0);
        settings.add(new Setting("Directional", "Sprint in every direction", new DataValue[] { new BooleanOption(false) }, new Setting[0]));
    }
}
