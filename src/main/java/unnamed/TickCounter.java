package unnamed;

/** Counts game ticks for the HUD's colour animation. */
public class TickCounter {
    public static int ticks;

    public static void update() {
        ticks++;
    }
}
