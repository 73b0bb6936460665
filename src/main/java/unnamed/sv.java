package unnamed;

/** Maps a long. */
public interface sv {
    long e(long value);
}
