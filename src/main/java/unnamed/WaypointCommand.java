/*
 * Handles the waypoint chat command by choosing the action first from the argument count and then
 * from the first word: list and clear take one argument, add takes two, three, five or six, and
 * remove takes two. A new waypoint is added to WaypointManager.waypoints only after a
 * duplicate-name check. Each successful add or remove is followed by ConfigFiles.saveWaypoints.
 * Bad values raise InvalidValueException and unsupported counts raise ArgCountException, and
 * Command.handleError reports both.
 */
package unnamed;

import java.awt.Color;

public class WaypointCommand extends Command {
    public WaypointCommand() {
        super("waypoint", "Add and remove waypoints", "waypoint <list | clear | add <name> [<x> <y> <z>] [color] | remove <name>>");
    }

    @Override
    public void execute(String[] args) throws CommandException {
        // The server label stored with each waypoint is mc.ae().k when mc.ae() returns non-null,
        // and the literal singleplayer otherwise.
        String server;
        if (this.mc.ae() != null) {
            server = this.mc.ae().k;
        } else {
            server = "singleplayer";
        }

        // Counts not listed below, such as 0 or 4, reach default and throw ArgCountException;
        // count 2 breaks out to the add/remove handling after the switch.
        switch(args.length) {
            case 1:
                if (args[0].equalsIgnoreCase("list")) {
                    if (WaypointManager.waypoints.isEmpty()) {
                        ChatMessages.logMessage("You have not created any waypoints", new Object[0]);
                        return;
                    }

                    ChatMessages.logMessage("Waypoints [v][[c]" + WaypointManager.waypoints.size() + "[v]][t]:", new Object[0]);

                    for(Waypoint waypoint : WaypointManager.waypoints) {
                        ChatMessages.logMessage("  [t]Name: [v]" + waypoint.name, new Object[0]);
                        // Coordinates are cast to int for display, so a stored 10.5 shows as 10
                        // and -3.5 shows as -3, because the cast truncates toward zero.
                        ChatMessages.logMessage("    [t]Position: [v]" + (int) waypoint.x + "[t], [v]" + (int) waypoint.y + "[t], [v]" + (int) waypoint.z, new Object[0]);
                        ChatMessages.logMessage("    [t]Color: [v]#" + ColorUtil.toHex(new Color(waypoint.color)), new Object[0]);
                        ChatMessages.logMessage("    [t]Server: [v]" + waypoint.server, new Object[0]);
                    }
                } else if (args[0].equalsIgnoreCase("clear")) {
                    WaypointManager.clear();
                } else {
                    throw new InvalidValueException();
                }

                return;
            case 2:
                break;
            case 3:
                if (args[0].equalsIgnoreCase("add")) {
                    // The position comes from fields of mc.b3, each floored and then offset by
                    // 0.5, so -3.2 becomes -4 + 0.5 = -3.5 and 7.9 becomes 7.5.
                    double x = Math.floor(this.mc.b3.ah) + 0.5D;
                    double y = Math.floor(this.mc.b3.g) + 0.5D;
                    double z = Math.floor(this.mc.b3.aj) + 0.5D;
                    int color;

                    // color given as RRGGBB hex, otherwise as a decimal RGB value
                    try {
                        // Reads the first six characters as three two-digit hex pairs and ignores
                        // any characters after them, so ff8800 gives 255, 136, 0, and getRGB also
                        // sets the alpha byte to 0xFF. A string shorter than six characters, or
                        // one with a non-hex pair, throws here and is then read as a plain decimal
                        // int instead.
                        color = (new Color(Integer.valueOf(args[2].substring(0, 2), 16), Integer.valueOf(args[2].substring(2, 4), 16), Integer.valueOf(args[2].substring(4, 6), 16))).getRGB();
                    } catch (Exception hexError) {
                        try {
                            color = Integer.parseInt(args[2]);
                        } catch (Exception numberError) {
                            throw new InvalidValueException();
                        }
                    }

                    // The colour is parsed before this check, so a bad colour throws
                    // InvalidValueException even when the name is already taken.
                    if (WaypointManager.exists(args[1])) {
                        ChatMessages.logMessage("'[v]" + args[1] + "[t]' already exists", new Object[0]);
                        return;
                    }

                    WaypointManager.waypoints.add(new Waypoint(args[1], x, y, z, color, server));
                    ChatMessages.logMessage("Added waypoint '[v]" + args[1] + "[t]'", new Object[0]);
                    ConfigFiles.saveWaypoints();
                    return;
                } else {
                    return;
                }
            case 5:
                if (!args[0].equalsIgnoreCase("add")) {
                    return;
                }

                // With no colour given, the colour comes from a random whole number from 0 to 359
                // passed through ColorUtil.hueColor.
                int randomColor = ColorUtil.hueColor((int)(360.0F * Math.random()));
                double x;
                double y;
                double z;

                try {
                    // Typed coordinates must be whole numbers, and each one is offset by 0.5, so
                    // 10 becomes 10.5 and -4 becomes -3.5.
                    x = Integer.parseInt(args[2]) + 0.5;
                    y = Integer.parseInt(args[3]) + 0.5;
                    z = Integer.parseInt(args[4]) + 0.5;
                } catch (Exception parseError) {
                    throw new InvalidValueException();
                }

                if (WaypointManager.exists(args[1])) {
                    ChatMessages.logMessage("'[v]" + args[1] + "[t]' already exists", new Object[0]);
                    return;
                }

                WaypointManager.waypoints.add(new Waypoint(args[1], x, y, z, randomColor, server));
                ChatMessages.logMessage("Added waypoint '[v]" + args[1] + "[t]'", new Object[0]);
                ConfigFiles.saveWaypoints();
                return;
            case 6:
                if (!args[0].equalsIgnoreCase("add")) {
                    return;
                }

                double givenX;
                double givenY;
                double givenZ;
                int color;

                // The outer catch also catches the InvalidValueException thrown by the inner
                // colour fallback, so any bad coordinate or colour ends as a new
                // InvalidValueException.
                try {
                    givenX = Integer.parseInt(args[2]) + 0.5;
                    givenY = Integer.parseInt(args[3]) + 0.5;
                    givenZ = Integer.parseInt(args[4]) + 0.5;

                    try {
                        // Uses the same colour rule as the three-argument form: six hex digits
                        // first, with a decimal int as the fallback.
                        color = (new Color(Integer.valueOf(args[5].substring(0, 2), 16), Integer.valueOf(args[5].substring(2, 4), 16), Integer.valueOf(args[5].substring(4, 6), 16))).getRGB();
                    } catch (Exception hexError) {
                        try {
                            color = Integer.parseInt(args[5]);
                        } catch (Exception numberError) {
                            throw new InvalidValueException();
                        }
                    }
                } catch (Exception parseError) {
                    throw new InvalidValueException();
                }

                if (WaypointManager.exists(args[1])) {
                    ChatMessages.logMessage("'[v]" + args[1] + "[t]' already exists", new Object[0]);
                    return;
                }

                WaypointManager.waypoints.add(new Waypoint(args[1], givenX, givenY, givenZ, color, server));
                ChatMessages.logMessage("Added waypoint '[v]" + args[1] + "[t]'", new Object[0]);
                ConfigFiles.saveWaypoints();
                return;
            default:
                throw new ArgCountException();
        }

        // Reached only with exactly two arguments; in this add form the duplicate check runs
        // before the position and colour are computed.
        if (args[0].equalsIgnoreCase("add")) {
            if (WaypointManager.exists(args[1])) {
                ChatMessages.logMessage("'[v]" + args[1] + "[t]' already exists", new Object[0]);
                return;
            }

            // Uses the same block-centred position from mc.b3 as the three-argument form, with a
            // random hue colour as in the five-argument form.
            double x = Math.floor(this.mc.b3.ah) + 0.5D;
            double y = Math.floor(this.mc.b3.g) + 0.5D;
            double z = Math.floor(this.mc.b3.aj) + 0.5D;
            int color = ColorUtil.hueColor((int)(360.0F * Math.random()));
            WaypointManager.waypoints.add(new Waypoint(args[1], x, y, z, color, server));
            ChatMessages.logMessage("Added waypoint '[v]" + args[1] + "[t]'", new Object[0]);
            ConfigFiles.saveWaypoints();
            return;
        } else if (args[0].equalsIgnoreCase("remove")) {
            // Removal is by name; an unknown name is only reported in chat and not thrown, and the
            // file is saved only when something was removed.
            if (WaypointManager.exists(args[1])) {
                WaypointManager.remove(args[1]);
                ChatMessages.logMessage("Removed waypoint '[v]" + args[1] + "[t]'", new Object[0]);
                ConfigFiles.saveWaypoints();
                return;
            } else {
                ChatMessages.logMessage("'[v]" + args[1] + "[t]' does not exist", new Object[0]);
                return;
            }
        } else {
            // With two arguments, any first word other than add or remove counts as an invalid
            // value rather than an argument-count error.
            throw new InvalidValueException();
        }
    }
}
