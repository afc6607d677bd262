package unnamed;

public class ClientMod extends VaticMod {
}
