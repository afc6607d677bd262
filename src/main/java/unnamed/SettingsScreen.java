/*
 * Shows a 600 by 300 window centred on the display with three columns: the left lists the
 * category's modules as toggles, a module's expand button fills the middle with its settings, and
 * a setting's expand button fills the right with that setting's child settings. Each column has a
 * header button above it, and the middle header's text is later reused to look the module up
 * again. onChildAction finds panels and headers by their position in children, so it depends on
 * the order init adds them. Escape or the back button switches input to a new HomeScreen.
 */
package unnamed;

import java.util.List;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;

public class SettingsScreen extends Widget{
	public final Category category;

	public SettingsScreen(Category category) {
		super(null, 0, 0, 0, 0, true);
		this.category = category;
		init();
	}

	@Override
	public void init() {
		width = 600;
		height = 300;
		// Centring example: on a 1920 by 1080 display x = 960-300 = 660 and y = 540-150 = 390.
		x = (int) (Display.getWidth()/2f-width/2);
		y = (int) (Display.getHeight()/2f-height/2);
		super.init();
		// The back button has index -1 so onChildAction can tell it apart from expand buttons,
		// whose indexes start at 0.
		children.add(new Button(this, -1, DrawUtil.backIcon, x, y, 40, 40, true));
		Panel left, middle, right;
		// The panels start 40 pixels below the top, leaving a 40-pixel strip for the back button
		// and headers; width/1.5f is 400, where the last third begins.
		children.add(left = new Panel(this, x, y+40, width/3f, height-40, true));
		children.add(middle = new Panel(this, x+width/3f, y+40, width/3f, height-40, true));
		children.add(right = new Panel(this, x+width/1.5f, y+40, width/3f, height-40, true));
		// From here the children order is 0 back button, 1 to 3 panels, 4 to 6 headers; the left
		// header is shifted 40 to the right, past the back button.
		children.add(new LabeledButton(left, category.title, left.x+40, left.y-40, left.width-40, 40, true, 4));
		children.add(new LabeledButton(middle, "", middle.x, middle.y-40, middle.width, 40, true, 4));
		children.add(new LabeledButton(right, "", right.x, right.y-40, right.width, 40, true, 4));
		List<Module> modules = ModuleRegistry2.getModulesByCategory(category);
		for(int i = 0; i < modules.size(); i++){
			Module m = modules.get(i);
			boolean hasSettings = !m.settings.isEmpty();
			// Row i sits i*40 down; a module with settings loses 40 pixels of width so its expand
			// button fits at the right edge, and both carry i, the module's place in the category
			// list.
			left.children.add(new ToggleElement(left, i, m.name, m.enabledSetting, left.x, left.y, left.width-(hasSettings ? 40 : 0), 40, 0, i*40, true));
			if(hasSettings)
				left.children.add(new Button(left, i, DrawUtil.expandIcon, left.x, left.y, 40, 40, left.width-40, i*40, true));
		}
	}

	@Override
	public void onKeyTyped(boolean down, int keyCode, char keyChar) {
		super.onKeyTyped(down, keyCode, keyChar);
		if(down && keyCode == Keyboard.KEY_ESCAPE){
			InputManager.setInputHandler(new HomeScreen());
			return;
		}
	}

	@Override
	public void onChildAction(Widget child){
		// These positions come from the order init adds children.
		Panel left = (Panel) this.children.get(1), middle = (Panel) this.children.get(2), right = (Panel) this.children.get(3);
		if(child instanceof Button){
			Button button = (Button) child;
			if(button.index == -1){
				InputManager.setInputHandler(new HomeScreen());
			}
		}
		if(child.parent == left){
			if(child instanceof ToggleElement){
				ToggleElement toggle = (ToggleElement) child;
				// slot is the module's place in the list from getModulesByCategory, so that list's
				// order must match the one used in init.
				ModuleRegistry2.getModulesByCategory(category).get(toggle.slot).toggle();
			} else if(child instanceof Button){
				Button button = (Button) child;
				Module module = ModuleRegistry2.getModulesByCategory(category).get(button.index);
				// Clearing and resetting scroll keeps the previous module's rows and offset from
				// showing; the right column is cleared too because it held a child of the previous
				// module's setting.
				middle.children.clear();
				middle.scrollTarget = 0;
				middle.scrollPosition = 0;
				((LabeledButton) children.get(5)).label = module.name;
				populatePanel(middle, module.settings);
				right.children.clear();
				((LabeledButton) children.get(6)).label = "";
			}
		} else if(child.parent == middle){
			if(child instanceof ToggleElement){
				ToggleElement toggle = (ToggleElement) child;
				toggle.setting.value = !toggle.setting.getValue();
			} else if(child instanceof Button){
				Button button = (Button) child;
				// The module is found again from the middle header, lowercased with spaces
				// removed, so "Fly Mode" looks up "flymode"; button.index is the setting's place
				// in module.settings as numbered by populatePanel.
				Setting setting = ModuleRegistry2.getModule(((LabeledButton) children.get(5)).label.toLowerCase().replaceAll(" ", "")).settings.get(button.index);
				right.children.clear();
				right.scrollTarget = 0;
				right.scrollPosition = 0;
				((LabeledButton) children.get(6)).label = setting.name;
				populatePanel(right, setting.children);
			} else if(child instanceof OptionsRow){
				OptionsRow row = (OptionsRow) child;
				// Find which choice at index 1 or above matches the current value, ignoring case.
				int choice = -1;
				for(int i = 1; i < row.options.length; i++){
					if(row.options[i].getValue().equalsIgnoreCase(row.options[0].getValue())){
						choice = i;
						break;
					}
				}
				// With four entries, a match at 2 gives 2%3+1 = 3 and a match at 3 gives 0+1 = 1;
				// if nothing matches, the value stays as it is.
				if(choice != -1){
					// index 0 holds the current value; step to the next choice, wrapping back to index 1
					choice%=row.options.length-1;
					choice+=1;
					row.options[0].value = row.options[choice].getValue();
				}
			}
		} else if (child.parent == right){
			// Same toggle and option handling as the middle column.
			if(child instanceof ToggleElement){
				ToggleElement toggle = (ToggleElement) child;
				toggle.setting.value = !toggle.setting.getValue();
			} else if(child instanceof OptionsRow){
				OptionsRow row = (OptionsRow) child;
				int choice = -1;
				for(int i = 1; i < row.options.length; i++){
					if(row.options[i].getValue().equalsIgnoreCase(row.options[0].getValue())){
						choice = i;
						break;
					}
				}
				if(choice != -1){
					// index 0 holds the current value; step to the next choice, wrapping back to index 1
					choice%=row.options.length-1;
					choice+=1;
					row.options[0].value = row.options[choice].getValue();
				}
			}
		}
	}

	@Override
	public void render() {
		// The backdrop is drawn first, 10 pixels past each edge, so the children render over it.
		DrawUtil.drawRect(x-10, y-10, x+width+10, y+height+10, ColorUtil.withAlpha(0xff404040, 1));
		super.render();
	}

	/**
	 * Adds one 40-pixel row per setting, chosen by the type of values[0], which each setting must
	 * have. A StringValue with more than one value becomes a cycling OptionsRow, so that test must
	 * come before the single-StringValue text box; a value of another type gets no row, though an
	 * expand button is still added when the setting has children.
	 */
	private void populatePanel(Panel panel, List<Setting> settings){
		for(int i = 0; i < settings.size(); i++){
			Setting setting = settings.get(i);
			boolean hasChildren = !setting.children.isEmpty();
			if(setting.values[0] instanceof IntegerValue){
				panel.children.add(new KeybindElement(panel, i, setting.name, (IntegerValue) setting.values[0], panel.x, panel.y, panel.width-(hasChildren ? 40 : 0), 40, 0, i*40, true));
			} else if (setting.values[0] instanceof BooleanOption){
				panel.children.add(new ToggleElement(panel, i, setting.name, (BooleanOption) setting.values[0], panel.x, panel.y, panel.width-(hasChildren ? 40 : 0), 40, 0, i*40, true));
			} else if (setting.values[0] instanceof FloatValue){
				panel.children.add(new ValueSlider(panel, i, setting.name, setting.values, panel.x, panel.y, panel.width-(hasChildren ? 40 : 0), 40, 0, i*40, true));
			} else if (setting.values[0] instanceof StringValue && setting.values.length > 1){
				panel.children.add(new OptionsRow(panel, i, setting.name, setting.values, panel.x, panel.y, panel.width-(hasChildren ? 40 : 0), 40, 0, i*40, true));
			} else if(setting.values[0] instanceof StringValue){
				panel.children.add(new TextBox(panel, setting.name, (StringValue) setting.values[0], "", 100, panel.x, panel.y, panel.width-(hasChildren ? 40 : 0), 40, 0, i*40, true));
			}
			if(hasChildren){
				panel.children.add(new Button(panel, i, DrawUtil.expandIcon, panel.x, panel.y, 40, 40, panel.width-40, i*40, true));
			}
		}
	}
}
