package unnamed;

/** Turns a model into data a decoder can read. */
public abstract class Loader {
}
