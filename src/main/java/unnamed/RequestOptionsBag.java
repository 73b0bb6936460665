package unnamed;

import com.bumptech.glide.load.Option;

import java.util.HashMap;
import java.util.Map;

/** A request's options; an option not set gives its default. */
public final class RequestOptionsBag {
    public final Map<Option<?>, Object> values = new HashMap<>();

    public Object getOption(Option<?> option) {
        // containsKey is checked rather than a null get, so an option set to null stays null
        // instead of taking its default.
        return values.containsKey(option) ? values.get(option) : option.getDefaultValue();
    }
}
