package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A React host's log of what it does. */
public final class StateLogger {
    public final List<String> entries = new ArrayList<>();

    public void log(String method, String message) {
        // A null message logs the method name alone, without a colon.
        entries.add(message == null ? method : method + ": " + message);
    }
}
