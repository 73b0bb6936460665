package unnamed;

/** Bitmaps to decode into. */
public interface ReusableBitmapPool {
    Object get(int size);

    void release(Object bitmap);
}
