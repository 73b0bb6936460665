/*
 * Builds an annotation's text as "@", the class's canonical name and its member values in
 * parentheses, each as name=value, joined by ", " in the map's iteration order.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;

/** Renders, for kind 1, an annotation instance as "@Name(member=value, ...)". */
public final class ProxyFactory implements NoArgAction {
    private final Class<?> annotationClass;
    private final Map<String, Object> values;
    public final int kind;
    public final boolean flag;

    public ProxyFactory(Class<?> annotationClass, Map<String, Object> values, int kind, boolean flag) {
        this.annotationClass = annotationClass;
        this.values = values;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object invoke() {
        StringBuilder builder = new StringBuilder("@").append(annotationClass.getCanonicalName()).append('(');
        // Empty before the first entry, so no leading separator appears.
        String separator = "";
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            // Wrapping an array in a one-element Object array lets deepToString format primitive
            // arrays too; the extra outer brackets are cut below, e.g. int[]{1, 2} gives "[[1,
            // 2]]", trimmed to "[1, 2]".
            String text = value != null && value.getClass().isArray() ? Arrays.deepToString(new Object[]{value}) : String.valueOf(value);
            if (value != null && value.getClass().isArray()) {
                text = text.substring(1, text.length() - 1);
            }
            builder.append(separator).append(entry.getKey()).append('=').append(text);
            separator = ", ";
        }
        return builder.append(')').toString();
    }
}
