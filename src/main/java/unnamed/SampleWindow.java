package unnamed;

import java.util.ArrayList;

/** A sliding window of bandwidth samples. */
public final class SampleWindow {
    public final Object samples = new ArrayList<>();
    public int sortOrder = -1;
    public int nextSampleIndex;
    public int totalWeight;
}
