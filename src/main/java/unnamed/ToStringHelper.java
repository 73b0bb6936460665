/*
 * Appends name=value pairs to a buffer opened with the class name and a brace. toString adds the
 * closing brace to a copy, so more pairs may still follow.
 */
package unnamed;

/** Builds "Name{a=1, b=2}". */
public final class ToStringHelper {
    private final StringBuilder text;
    /**
     * Empty before the first pair and ", " after it, so no separator leads. For example, new
     * ToStringHelper("P").add("x", 1).add(2, "y") gives P{x=1, y=2}.
     */
    private String separator = "";

    public ToStringHelper(String className) {
        this.text = new StringBuilder(className).append('{');
    }

    public ToStringHelper add(String name, Object value) {
        text.append(separator).append(name).append('=').append(value);
        separator = ", ";
        return this;
    }

    public ToStringHelper add(int value, String name) {
        return add(name, value);
    }

    @Override
    public String toString() {
        return text + "}";
    }
}
