/*
 * Handles the "survivaledit" chat command, which keeps a two-corner selection in the static fields
 * SelectionBounds.pos1 and pos2 and a list of block ids in BlockFilter.blocks. execute turns two
 * of the mc.b3 values into a unit step on one axis, then dispatches on the argument count and the
 * first word. The expand, contract and shift commands pass that step and a distance to private
 * helpers, which rebuild both corners through j4.a. Filter commands resolve a block id and hand it
 * to BlockFilter, and bad input raises InvalidValueException or ArgCountException.
 */
package unnamed;

import java.util.Iterator;

import net.minecraft.fx;
import net.minecraft.j4;
import net.minecraft.rs;

public class SurvivalEditCommand extends Command {

	public SurvivalEditCommand() {
		super("survivaledit", "Modify Survival Edit settings", "survivaledit <pos1 | pos2 | shift [distance] | expand [distance] | "
				+ "contract [distance] | clear | listfilter | clearfilter | addfilter <block id> | removefilter <block id>");
	}

	/**
	 * Single-word forms use a distance of 1. Two-word forms take an integer distance or a block
	 * name, and first words match case-insensitively.
	 */
	@Override
	public void execute(String[] args) throws CommandException {

		int blockId = -1;

		// calculate the direction they are facing for positioning and expansion of section
		int facing = fx.f(this.mc.b3.ap * 4.0F / 360 + 0.5D) & 3;
		// Past 45 either way the step becomes vertical only: ar below -45 gives y +1, ar above 45
		// gives y -1, and x and z are zeroed.
		boolean lookingUp = false;
		if (this.mc.b3.ar < -45) {
			lookingUp = true;
		}
		boolean lookingDown = false;
		if (this.mc.b3.ar > 45) {
			lookingDown = true;
		}
		int xDir = lookingUp || lookingDown ? 0 :
			(facing == 1 ? -1 :
				(facing == 3 ? 1 :
					0));
		int yDir = lookingUp ? 1 : lookingDown ? -1 : 0;
		int zDir = lookingUp || lookingDown ? 0 :
			(facing == 0 ? 1 :
				(facing == 2 ? -1 :
					0));

		// expand, contract and shift move both corners, so they wait until pos1 and pos2 are set
		if (args.length > 0 && args.length <= 2 && args[0].matches("(?i)expand|contract|shift") && (SelectionBounds.pos1 == null || SelectionBounds.pos2 == null)) {
			ChatMessages.logMessage("[e]Set both positions first with '[v]pos1[e]' and '[v]pos2[e]'");
			return;
		}

		if (args.length == 1) {

			if (args[0].equalsIgnoreCase("pos1")) {
				SelectionBounds.pos1 = new j4(Math.floor(this.mc.b3.ah), Math.floor(this.mc.b3.g), Math.floor(this.mc.b3.aj));
				ChatMessages.logMessage("First position set to '[v]" + SelectionBounds.pos1.c + "[t], [v]" + SelectionBounds.pos1.d + "[t], [v]" + SelectionBounds.pos1.a + "[t]\'");
			} else
				if (args[0].equalsIgnoreCase("pos2")) {
					SelectionBounds.pos2 = new j4(Math.floor(this.mc.b3.ah), Math.floor(this.mc.b3.g), Math.floor(this.mc.b3.aj));
					ChatMessages.logMessage("Second position set to '[v]" + SelectionBounds.pos2.c + "[t], [v]" + SelectionBounds.pos2.d + "[t], [v]" + SelectionBounds.pos2.a + "[t]\'");
				} else
					if (args[0].equalsIgnoreCase("expand")) {
						expandSelection(xDir, yDir, zDir, lookingUp, lookingDown, 1);
						ChatMessages.logMessage("Survival Edit selection expanded");
					} else
						if (args[0].equalsIgnoreCase("contract")) {
							contractSelection(xDir, yDir, zDir, lookingUp, lookingDown, 1);
							ChatMessages.logMessage("Survival Edit selection contracted");
						} else
							if (args[0].equalsIgnoreCase("shift")) {
								shiftSelection(xDir, yDir, zDir, 1);
								ChatMessages.logMessage("Survival Edit selection shifted");
							} else
								if (args[0].equalsIgnoreCase("clear")) {
									SelectionBounds.pos1 = SelectionBounds.pos2 = null;
									ChatMessages.logMessage("Survival Edit selection cleared");
								} else
									if (args[0].equalsIgnoreCase("listfilter")) {
										if (BlockFilter.blocks.isEmpty()) {
											ChatMessages.logMessage("You have not added any blocks to the filter");
										} else {
											ChatMessages.logMessage("Survival Edit Filter [v][[c]" + BlockFilter.blocks.size() + "[v]][t]:");
											Iterator<String> iterator = BlockFilter.blocks.iterator();
											while (iterator.hasNext()) {
												String entry = iterator.next();
												// Entries are stored as strings, so a non-numeric
												// entry would throw NumberFormatException here.
												int id = Integer.parseInt(entry);
												net.minecraft.cY stack = new net.minecraft.cY(rs.c(id), 0);
												ChatMessages.logMessage("  " + stack.k() + "[v][[c]" + entry + "[v]]");
											}
										}
									} else
										if (args[0].equalsIgnoreCase("clearfilter")) {
											BlockFilter.clearBlocks(BlockFilter.blocks);
										} else {
											throw new InvalidValueException();
										}
		} else
			if (args.length == 2) {

				if (args[0].equalsIgnoreCase("addfilter") || args[0].equalsIgnoreCase("removefilter")) {

					// A number is tried first. "water" and "lava" map to 9 and 11, and any other
					// name goes to a3.a, where null means the name is unknown.
					try {
						blockId = Integer.parseInt(args[1]);
					} catch (Exception e) {
						if (args[1].equalsIgnoreCase("water")) {
							blockId = 9;
						} else if (args[1].equalsIgnoreCase("lava")) {
							blockId = 11;
						} else {
							net.minecraft.a3 block = net.minecraft.a3.a(args[1]);
							if (block != null) {
								blockId = rs.a(rs.a(block));
							} else {
								ChatMessages.logMessage("[e]'[v]" + args[1] + "[e]' is not a valid block");
							}
						}
					}

					// -1 marks a failed lookup that was already reported; a literal "-1" argument
					// also stops here, with no message.
					if (blockId == -1) {
						return;
					}

					if (args[0].equalsIgnoreCase("addfilter")) {
						BlockFilter.addBlock(BlockFilter.blocks, blockId);
					} else
						if (args[0].equalsIgnoreCase("removefilter")) {
							BlockFilter.removeBlock(BlockFilter.blocks, blockId);
						}
				} else
					if (args[0].equalsIgnoreCase("expand") || args[0].equalsIgnoreCase("contract") || args[0].equalsIgnoreCase("shift")) {
						// "2.5" or "far" raises InvalidValueException, but negative integers pass
						// through.
						int distance = 0;
						try {
							distance = Integer.parseInt(args[1]);
						} catch (Exception e) {
							throw new InvalidValueException();
						}

						if (args[0].equalsIgnoreCase("expand")) {
							expandSelection(xDir, yDir, zDir, lookingUp, lookingDown, distance);
							ChatMessages.logMessage("Survival Edit selection expanded");
						} else
							if (args[0].equalsIgnoreCase("contract")) {
								contractSelection(xDir, yDir, zDir, lookingUp, lookingDown, distance);
								ChatMessages.logMessage("Survival Edit selection contracted");
							} else {
								shiftSelection(xDir, yDir, zDir, distance);
								ChatMessages.logMessage("Survival Edit selection shifted");
							}
					} else {
						// Two arguments with any other first word, such as "pos1 3", count as the
						// wrong count.
						throw new ArgCountException();
					}
			} else {
				throw new ArgCountException();
			}
	}

	/**
	 * The step goes to the corner on the side being pushed. Example: pos1.c 5, pos2.c 10, xDir 1,
	 * distance 2 give addX 2; pos1 gets 0 and pos2 gets 2. The y axis tests lookingUp and
	 * lookingDown instead of the sign of addY.
	 */
	private void expandSelection(int xDir, int yDir, int zDir, boolean lookingUp, boolean lookingDown, int distance) {
		int addX = (xDir * distance);
		int addY = (yDir * distance);
		int addZ = (zDir * distance);
		int pos1X = (SelectionBounds.pos1.c >= SelectionBounds.pos2.c && addX > 0) || (SelectionBounds.pos1.c < SelectionBounds.pos2.c && addX < 0) ? addX : 0;
		int pos1Y = (SelectionBounds.pos1.d >= SelectionBounds.pos2.d && lookingUp) || (SelectionBounds.pos1.d < SelectionBounds.pos2.d && lookingDown) ? addY : 0;
		int pos1Z = (SelectionBounds.pos1.a >= SelectionBounds.pos2.a && addZ > 0) || (SelectionBounds.pos1.a < SelectionBounds.pos2.a && addZ < 0) ? addZ : 0;
		SelectionBounds.pos1 = SelectionBounds.pos1.a(pos1X, pos1Y, pos1Z);

		// pos2 is compared with the already updated pos1, so the order matters. When the two
		// coordinates are equal, pos1 takes a positive step and pos2 takes a negative one.
		int pos2X = (SelectionBounds.pos2.c > SelectionBounds.pos1.c && addX > 0) || (SelectionBounds.pos2.c <= SelectionBounds.pos1.c && addX < 0) ? addX : 0;
		int pos2Y = (SelectionBounds.pos2.d > SelectionBounds.pos1.d && lookingUp) || (SelectionBounds.pos2.d <= SelectionBounds.pos1.d && lookingDown) ? addY : 0;
		int pos2Z = (SelectionBounds.pos2.a > SelectionBounds.pos1.a && addZ > 0) || (SelectionBounds.pos2.a <= SelectionBounds.pos1.a && addZ < 0) ? addZ : 0;
		SelectionBounds.pos2 = SelectionBounds.pos2.a(pos2X, pos2Y, pos2Z);
	}

	/**
	 * Each step is clamped between 0 and the gap between the corners on that axis. Example: c
	 * values 5 and 10, xDir -1, distance 8 give a gap of 5 and addX -5; pos1 at 5 gets 0 and pos2
	 * at 10 gets -5. A negative distance becomes 0, and equal coordinates move neither corner
	 * because the comparisons are strict.
	 */
	private void contractSelection(int xDir, int yDir, int zDir, boolean lookingUp, boolean lookingDown, int distance) {
		int addX = (int)(xDir * Math.min(Math.max(0, distance), Math.max(SelectionBounds.pos1.c, SelectionBounds.pos2.c) - Math.min(SelectionBounds.pos1.c,
				SelectionBounds.pos2.c)));
		int addY = (int)(yDir * Math.min(Math.max(0, distance), Math.max(SelectionBounds.pos1.d, SelectionBounds.pos2.d) - Math.min(SelectionBounds.pos1.d,
				SelectionBounds.pos2.d)));
		int addZ = (int)(zDir * Math.min(Math.max(0, distance), Math.max(SelectionBounds.pos1.a, SelectionBounds.pos2.a) - Math.min(SelectionBounds.pos1.a,
				SelectionBounds.pos2.a)));

		int pos1X = (SelectionBounds.pos1.c > SelectionBounds.pos2.c && addX < 0) || (SelectionBounds.pos1.c < SelectionBounds.pos2.c && addX > 0) ? addX : 0;
		int pos1Y = (SelectionBounds.pos1.d > SelectionBounds.pos2.d && lookingDown) || (SelectionBounds.pos1.d < SelectionBounds.pos2.d && lookingUp) ? addY : 0;
		int pos1Z = (SelectionBounds.pos1.a > SelectionBounds.pos2.a && addZ < 0) || (SelectionBounds.pos1.a < SelectionBounds.pos2.a && addZ > 0) ? addZ : 0;
		SelectionBounds.pos1 = SelectionBounds.pos1.a(pos1X, pos1Y, pos1Z);

		int pos2X = (SelectionBounds.pos2.c > SelectionBounds.pos1.c && addX < 0) || (SelectionBounds.pos2.c < SelectionBounds.pos1.c && addX > 0) ? addX : 0;
		int pos2Y = (SelectionBounds.pos2.d > SelectionBounds.pos1.d && lookingDown) || (SelectionBounds.pos2.d < SelectionBounds.pos1.d && lookingUp) ? addY : 0;
		int pos2Z = (SelectionBounds.pos2.a > SelectionBounds.pos1.a && addZ < 0) || (SelectionBounds.pos2.a < SelectionBounds.pos1.a && addZ > 0) ? addZ : 0;
		SelectionBounds.pos2 = SelectionBounds.pos2.a(pos2X, pos2Y, pos2Z);
	}

	/**
	 * Both corners get the same step, so the gaps between them stay the same.
	 */
	private void shiftSelection(int xDir, int yDir, int zDir, int distance) {
		int addX = (xDir * distance);
		int addY = (yDir * distance);
		int addZ = (zDir * distance);

		SelectionBounds.pos1 = SelectionBounds.pos1.a(addX, addY, addZ);
		SelectionBounds.pos2 = SelectionBounds.pos2.a(addX, addY, addZ);
	}

}
