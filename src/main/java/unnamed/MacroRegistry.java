package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Macros: each binds a key code to the chat line sent when it is pressed. */
public class MacroRegistry {
    public static final List<Macro> macros = new CopyOnWriteArrayList<>();
}
