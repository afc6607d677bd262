package unnamed;

import net.minecraft.client.kd;

public class ModuleBase extends kd {}
