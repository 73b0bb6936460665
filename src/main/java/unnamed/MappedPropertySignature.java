package unnamed;

/** A property mapped to JVM accessors by name, such as a built-in's; the setter may be missing. */
public final class MappedPropertySignature extends PropertySignature {
    public final FunctionSignature getter;
    /**
     * May be null, since a property need not have a setter.
     */
    public final FunctionSignature setter;

    public MappedPropertySignature(FunctionSignature getter, FunctionSignature setter) {
        this.getter = getter;
        this.setter = setter;
    }
}
