package unnamed;

@Registration({})
public class HorseJump extends Module {

    public HorseJump() {
        super("Horse Jump", "Automatically get maximum height horse jumps", Category.MOVEMENT, 0);
    }
}
