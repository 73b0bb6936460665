package unnamed;

/** Maps a long. */
public interface LongMapper {
    /**
     * Maps one long to another; this interface fixes no range for either.
     */
    long map(long value);
}
