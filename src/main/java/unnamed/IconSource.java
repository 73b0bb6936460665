package unnamed;

/** A header button's icon. */
public interface IconSource {
}
