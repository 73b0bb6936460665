package unnamed;

/** A record field found by reflection: its converter, key, and whether it is required. */
public final class FieldDescriptor {
    /**
     * All three are final, so a descriptor is fixed once built.
     */
    public final ValueConverter converter;
    public final String key;
    public final boolean required;

    public FieldDescriptor(ValueConverter converter, String key, boolean required) {
        this.converter = converter;
        this.key = key;
        this.required = required;
    }
}
