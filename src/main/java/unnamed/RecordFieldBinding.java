package unnamed;

/** How JS sets a record field: its name, type, setter, converter, and whether it is required. */
public final class RecordFieldBinding {
    public final String name;
    public final TypeDescriptor type;
    public final PropertySetterReference setter;
    public final ValueConverter converter;
    public final boolean required;

    /**
     * This only stores the parts. Nothing is checked or converted here.
     */
    public RecordFieldBinding(String name, TypeDescriptor type, PropertySetterReference setter, ValueConverter converter, boolean required) {
        this.name = name;
        this.type = type;
        this.setter = setter;
        this.converter = converter;
        this.required = required;
    }
}
