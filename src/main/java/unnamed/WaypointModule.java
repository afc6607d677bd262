/*
 * Draws waypoints for the current server in two phases of ActionEvent2. The pre phase sorts
 * matching waypoints with WaypointDistanceComparator and draws a name label, plus an optional
 * rounded distance, at screen positions cached in EspHelper.waypointPositions. The post phase
 * calls EspHelper.update() and then draws two counter-rotating boxes at each matching waypoint.
 * Matrix pushes and pops are paired per phase and per waypoint.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.hW;
import net.minecraft.j4;

import org.lwjgl.opengl.GL11;
import org.lwjgl.input.Keyboard;

@Registration(ActionEvent2.class)
public class WaypointModule extends Module {
	/**
	 * Registers the single boolean "Distance" setting, on by default, which is read at the start
	 * of every event.
	 */
	public WaypointModule() {
		super("Waypoints", "Set world waypoints for navigation", Category.WORLD, Keyboard.KEY_NONE);
		settings.add(new Setting("Distance", "Show the distance to the waypoint", new DataValue[] {new BooleanOption(true)}, new Setting[0]));
	}
	
	@Override
	public void onEvent(Widget2 event) {
		boolean showDistance = SettingsManager.getSetting(this.settings, "distance").getBooleanValue();
		if (event instanceof ActionEvent2) {
			ActionEvent2 renderEvent = (ActionEvent2) event;
			switch (renderEvent.phase) {
				case pre:
					// labels: undo the GUI scale so text is drawn at one pixel per unit
					net.minecraft.client.b_.p();
					hW resolution = new hW(mc, mc.C, mc.b4);
					// This works out to 1 / b(), so a GUI scale of 2 gives 0.5.
					float scaleFactor = (float) resolution.b() / (float) Math.pow(resolution.b(), 2);
					net.minecraft.client.b_.a(scaleFactor, scaleFactor, scaleFactor);
					List<Waypoint> waypoints = new ArrayList<Waypoint>();
					for (Waypoint waypoint : WaypointManager.waypoints) {
						String server = waypoint.server;
						// With no value from mc.ae(), only waypoints whose server is
						// "singleplayer" (ignoring case) are shown.
						String currentServer = mc.ae() != null ? mc.ae().k : "singleplayer";
						try {
							if (server.equalsIgnoreCase(currentServer)) waypoints.add(waypoint);
						} catch (ModuleException e) {
							throw e;
						}
					}
					// The order set here is the order in which labels are drawn below.
					Collections.sort(waypoints, new WaypointDistanceComparator(mc.b3.ah, mc.b3.g, mc.b3.aj));
					for (Waypoint waypoint : waypoints) {
						
						net.minecraft.client.b_.c();
						
						// A waypoint with no cached entry, or whose first cached position has a
						// above 1.0, gets no label.
						if (EspHelper.waypointPositions.containsKey(waypoint)) {
							j4 pos = EspHelper.waypointPositions.get(waypoint).get(0);
							if (pos.a <= 1.0D) {
								double distance = mc.b3.g(waypoint.x, waypoint.y, waypoint.z);
								
								net.minecraft.client.b_.p();
								// closer waypoints are drawn in front of farther ones
								net.minecraft.client.b_.b(0, 0, 100.0d - (distance / 100.0d));
								ColoredFontRenderer font = DrawUtil.font;
								// Under 5 units, altFont is used instead of DrawUtil.font.
								if (distance < 5)	font = DrawUtil.altFont;
								int backgroundColor = ColorUtil.withAlpha(0xFF202020, 0.75f);
								
								List<String> messages = new ArrayList<String>();
								List<Integer> colors = new ArrayList<Integer>();
								int waypointColor = waypoint.color;
								messages.add(waypoint.name);
								colors.add(ColorUtil.withAlpha(waypointColor, 1.0f));
								if (showDistance) {
									messages.add((int) GeometryUtils.roundToStep((float) distance, 1.0f) + "");
									colors.add(0xFFCCCCCC);
								}
								
								int padding = 2;
								int paddingX = padding * 3;
								int paddingY = padding * 2 + 2;
								int totalWidth = 0;
								// With padding 2, paddingX is 6 and spacing is 14, so each box
								// reaches 6 past its text on both sides and neighbouring boxes are
								// left 2 pixels apart.
								int spacing = paddingX * 2 + 2;
								for (String msg : messages)
									totalWidth += spacing + font.getStringWidth(msg);
								// For text widths 30 and 12 this gives 14 + 30 + 14 + 12 - 14 =
								// 56, because only gaps between messages count.
								totalWidth -= spacing;
								// This centres the row horizontally on pos.c and vertically on
								// pos.d.
								double screenX = pos.c - totalWidth / 2.0F;
								double screenY = pos.d - font.getFontHeight() / 2.0F;
								float x = (float) screenX;
								int next = 0;
								for (String msg : messages) {
									float y = (float) screenY;
									int index = next++;
									// Each message gets its own background box, rounded to whole
									// pixels.
									DrawUtil.drawRect((float) Math.round(x - paddingX), (float) Math.round(y - padding), (float) Math.round(x + font.getStringWidth(msg) + paddingX), (float) Math.round(y + font.getFontHeight() + padding), backgroundColor);

									DrawUtil.drawString(font, msg, Math.round(x - 1), Math.round(y), ColorUtil.withAlpha(colors.get(index), 1.0f), false);
									
									x += spacing + font.getStringWidth(msg);
								}
								// Pops the matrix pushed for this label.
								net.minecraft.client.b_.H();
							}
						}
					}
					// Pops the scale matrix pushed at the start of the pre phase.
					net.minecraft.client.b_.H();
					break;
				
				case post:
					EspHelper.update();
					net.minecraft.client.b_.u();
					for (Waypoint waypoint : WaypointManager.waypoints) {
						// The push is made even for waypoints from other servers, so every push
						// has a matching pop.
						net.minecraft.client.b_.p();
						String server = waypoint.server;
						String currentServer = mc.ae() != null ? mc.ae().k : "singleplayer";
						if (server.equalsIgnoreCase(currentServer)) {
							double x = waypoint.x;
							double y = waypoint.y;
							double z = waypoint.z;
							double boxSize = 0.03d;
							// rotation angles derived from time and position, so each waypoint spins differently
							float angle = (System.nanoTime() + (float) (x * x + y * y + z * z) * 10.0f) / 10000000.0f;
							float[][] rotations = {{angle, 0.0f, 1.0f, 0.0f}, {angle / 2.0f,1.0f, 0.0f, 0.0f}, {angle, 0.0f, 0.0f, 1.0f}};
							// The inner box is 0.06 wide: a translucent black fill, then an opaque
							// black outline.
							DrawUtil.drawBox(x-boxSize, y-boxSize, z-boxSize, x+boxSize, y+boxSize, z+boxSize, rotations, ColorUtil.withAlpha(0xff000000, 0.25f), GL11.GL_QUADS, 2.0f);
							DrawUtil.drawBox(x-boxSize, y-boxSize, z-boxSize, x+boxSize, y+boxSize, z+boxSize, rotations, ColorUtil.withAlpha(0xff000000, 1.0f), GL11.GL_LINE_LOOP, 2.0f);
							// the outer box spins the other way
							float outerAngle = -(System.nanoTime() + (float) (x * x + y * y + z * z) * 20.0f) / 10000000.0f;
							float[][] outerRotations = {{outerAngle, 0.0f, 1.0f, 0.0f}, {outerAngle / 2.0f, 1.0f, 0.0f, 0.0f}, {outerAngle, 0.0f, 0.0f, 1.0f}};
							// Doubling gives an outer box 0.12 wide, filled at 25% of the waypoint
							// color and outlined at full opacity.
							boxSize *= 2;
							float opacity = 0.25f;
							DrawUtil.drawBox(x-boxSize, y-boxSize, z-boxSize, x+boxSize, y+boxSize, z+boxSize, outerRotations, ColorUtil.withAlpha(waypoint.color, opacity), GL11.GL_QUADS, 2.0f);
							DrawUtil.drawBox(x-boxSize, y-boxSize, z-boxSize, x+boxSize, y+boxSize, z+boxSize, outerRotations, ColorUtil.withAlpha(waypoint.color, 1.0f), GL11.GL_LINE_LOOP, 2.0f);
						}
						net.minecraft.client.b_.H();
					}
					net.minecraft.client.b_.l();
					break;
				default:
					break;
				
			}
		}
    }
}
