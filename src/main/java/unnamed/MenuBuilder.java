package unnamed;

/** A menu being built. */
public class MenuBuilder {
}
