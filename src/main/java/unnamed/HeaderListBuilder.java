/*
 * Builds request headers as a flat list, each name followed by its value. add checks both first,
 * addRaw stores them unchecked, and build copies the list into RequestHeaders.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Headers as name, value pairs in order. */
public final class HeaderListBuilder {
    public final List<String> namesAndValues = new ArrayList<>();

    public HeaderListBuilder(int unused) {
    }

    public void add(String name, String value) {
        HeaderValidation.checkName(name);
        HeaderValidation.checkValue(value, name);
        addRaw(name, value);
    }

    public void addRaw(String name, String value) {
        namesAndValues.add(name);
        // Only the value is trimmed, so " a " is stored as "a"; the name stays as given.
        namesAndValues.add(value.trim());
    }

    public void removeAll(String name) {
        for (int i = 0; i < namesAndValues.size(); i += 2) {
            if (name.equalsIgnoreCase(namesAndValues.get(i))) {
                // The second remove at i takes the value, which shifted into i. Stepping i back by
                // 2 rechecks the pair that moved up: with [A,1,B,2], removing A leaves [B,2] and B
                // is checked next.
                namesAndValues.remove(i);
                namesAndValues.remove(i);
                i -= 2;
            }
        }
    }

    public RequestHeaders build() {
        return new RequestHeaders(new ArrayList<>(namesAndValues));
    }
}
