package unnamed;

public class ClientInfo extends VaticMod {
}
