package unnamed;

/** The module a value's expected type comes from. */
public interface mv3 extends lv3 {
}
