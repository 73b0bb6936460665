package unnamed;

/** Maps a long. */
public interface LongMapper {
    long e(long value);
}
