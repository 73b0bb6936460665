package unnamed;

import java.util.Arrays;
import java.util.List;

/** A module's configuration: the strings that compiled metadata names by number. */
public final class ModuleConfig {
    public final List<String> strings;

    public ModuleConfig(String... strings) {
        // A fixed-size view over the array: add throws, and changes to the array show through.
        this.strings = Arrays.asList(strings);
    }

    public String getString(int index) {
        return strings.get(index);
    }
}
