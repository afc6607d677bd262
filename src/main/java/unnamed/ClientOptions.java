package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Keyboard;

public class ClientOptions {
	public static final List<Setting> options = new ArrayList();
	
	public static int selectedIndex = 0;
	
	static {
		options.add(
				new Setting(
						"Disable",
						"Disable Vatic until your next restart",
						new DataValue[] { new BooleanOption(false) },
						new Setting[] {}
						)
				);
		options.add(
				new Setting(
						"GUI Theme",
						"GUI theme style",
						DataValue.makeEnums(2, Theme.values()),
						new Setting[] {}
						)
				);
		options.add(
				new Setting(
						"GUI Keybind",
						"Keybind to open the GUI",
						new DataValue[] { new IntegerValue(Keyboard.KEY_RSHIFT) },    // right shift
						new Setting[] {}
						)
				);
		options.add(
				new Setting(
						"GUI Color",
						"GUI theme color",
						DataValue.makeFloats(190, 0, 360, 1),
						new Setting[] {
								new Setting(
										"Pastel",
										"Use pastel color mode",
										new DataValue[] { new BooleanOption(true) },
										new Setting[] {})
						}
						)
				);
		options.add(
				new Setting(
						"Prefix",
						"Chat command identifier",
						new DataValue[] { new StringValue("+") },
						new Setting[] {}
						)
				);
		options.add(
				new Setting(
						"Watermark",
						"Show " + VaticMod.modName + "'s watermark",
						new DataValue[] { new BooleanOption(true) },
						new Setting[] {
								new Setting(
										"Enhance",
										"Enhance the watermark",
										new DataValue[] { new BooleanOption(false) },
										new Setting[] {})
						}
						)
				);
		options.add(
				new Setting(
						"Tab GUI",
						"Show the tab GUI",
						new DataValue[] { new BooleanOption(true) },
						new Setting[] {}
						)
				);
		options.add(
				new Setting(
						"Array List",
						"Show enabled mods",
						new DataValue[] { new BooleanOption(true) },
						new Setting[] {
								new Setting(
										"Color",
										"Color style",
										DataValue.makeStrings(0,
												new String[] { "wave", "random", "categorical" }
												),
										new Setting[] {}
										),
								new Setting(
										"Sort",
										"Sort style",
										DataValue.makeStrings(0,
												new String[] { "length", "alphabetical", "categorical" }
												),
										new Setting[] {}
										)
						}
						)
				);
	}
}
