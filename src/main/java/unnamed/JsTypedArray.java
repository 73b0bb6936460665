package unnamed;

/** Holds a raw JS typed array. */
public interface JsTypedArray {
    Object d();
}
