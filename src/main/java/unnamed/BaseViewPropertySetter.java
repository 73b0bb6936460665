package unnamed;

/** Sets a view's common props. */
public interface BaseViewPropertySetter {
}
