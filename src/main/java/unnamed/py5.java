package unnamed;

/** An optional value: oy5 holds one, ny5 none. */
public abstract class py5 {
}
