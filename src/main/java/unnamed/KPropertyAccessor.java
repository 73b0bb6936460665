package unnamed;

/** A property's getter or setter, as reflection calls it. */
public final class KPropertyAccessor {
    private final ReflectedProperty property;
    public final boolean isGetter;

    /**
     * isGetter false means this accessor is the setter.
     */
    public KPropertyAccessor(ReflectedProperty property, boolean isGetter) {
        this.property = property;
        this.isGetter = isGetter;
    }

    public ReflectedProperty getProperty() {
        return property;
    }

    /**
     * Both calls defer to the property, because the accessor holds no binding or descriptor of its
     * own.
     */
    public boolean isBound() {
        return property.isBound();
    }

    /** The property the accessor belongs to. */
    public Declaration getAccessorDescriptor() {
        return property.getDescriptor();
    }
}
