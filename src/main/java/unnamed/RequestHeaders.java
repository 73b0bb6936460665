/*
 * Keeps headers as a flat list alternating name and value. Lookup scans the even positions,
 * matches names ignoring case, and returns every matching value in order, or an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A request's headers, in order. */
public final class RequestHeaders {
    public final List<String> namesAndValues;

    public RequestHeaders(List<String> namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    public List<String> values(String name) {
        List<String> values = new ArrayList<>();
        for (int i = 0; i < namesAndValues.size(); i += 2) {
            if (name.equalsIgnoreCase(namesAndValues.get(i))) {
                values.add(namesAndValues.get(i + 1));
            }
        }
        return values;
    }
}
