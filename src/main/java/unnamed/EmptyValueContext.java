package unnamed;

/** Where an empty value is made. */
public interface EmptyValueContext {
}
