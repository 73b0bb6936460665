package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ComponentPriorities {
    private ComponentPriorities() {}

    /** Priorities by component class name; a class not listed has 0. */
    public static final Map<String, Integer> PRIORITIES = new HashMap<>();

    public static Integer priorityOf(String className) {
        Integer priority = PRIORITIES.get(className);
        // Never null: a class that is not listed gives 0.
        return priority != null ? priority : 0;
    }
}
