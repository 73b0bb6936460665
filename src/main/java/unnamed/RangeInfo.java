package unnamed;

/** A keyframe's range. */
public final class RangeInfo {
}
