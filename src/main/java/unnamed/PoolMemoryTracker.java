package unnamed;

/** The bitmap pool's memory tracker. */
public class PoolMemoryTracker implements MemoryTrimmer {

    /** The bounds calculator for when the window configuration can't be read. */
    public static final BoundsCalculator FALLBACK_BOUNDS_CALCULATOR = TypeContextImpl.getInstance();
}
