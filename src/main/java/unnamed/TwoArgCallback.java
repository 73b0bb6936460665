package unnamed;

/** A callback of two arguments. */
public interface TwoArgCallback {
}
