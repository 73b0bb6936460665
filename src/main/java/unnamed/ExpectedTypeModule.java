package unnamed;

/** The module a value's expected type comes from. */
public interface ExpectedTypeModule extends TypeModule {
}
