package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Macros: index is the key code, value the chat line sent when it is pressed. */
public class MacroRegistry {
    public static final List<Macro> macros = new CopyOnWriteArrayList<>();
}
