package unnamed;

import java.util.Comparator;

public class PriorityComparator implements Comparator<Module> {
    @Override
    public int compare(Module a, Module b) {
        return Integer.compare(b.getClass().getAnnotation(Registration.class).priority(), a.getClass().getAnnotation(Registration.class).priority());
    }
}
