package unnamed;

/** Renders descriptors: kind 16 renders nothing, others through their visibility renderer (value). */
public final class DescriptorRenderer {
    public final int kind;
    public final Object value;

    /**
     * Only stores its arguments, and nothing checks kind or value here.
     */
    public DescriptorRenderer(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
