package unnamed;

/** Holds a raw JS typed array. */
public interface RawTypedArrayHolder {
    /**
     * The return type is Object, so callers cast the array themselves.
     */
    Object getRawArray();
}
