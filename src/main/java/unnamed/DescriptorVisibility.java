/*
 * Appends a value parameter's text to a caller's builder; the keyword prefix and the type suffix
 * each depend on a flag.
 */
package unnamed;

/** Renders a value parameter: "value-parameter name: Type". */
public final class DescriptorVisibility {
    public void render(ValueParameterDescriptorImpl parameter, boolean withKeyword, StringBuilder out, boolean withType) {
        if (withKeyword) {
            out.append("value-parameter ");
        }
        out.append(parameter.getName());
        if (withType) {
            out.append(": ").append(parameter.getType());
        }
    }
}
