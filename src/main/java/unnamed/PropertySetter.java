package unnamed;

/** Sets a property on a target (null: a static property). */
public interface PropertySetter {
    void set(Object target, Object value);
}
