package unnamed;

/** Loads a native library by name. */
public interface NativeLibraryLoader {
    boolean loadLibrary(String str);
}
