package unnamed;

/** Lottie keyframes of an animation that has none. */
public interface EasingCurve {
    boolean containsValue(float value);

    RangeInfo getRange();

    boolean isFixedValue(float f);

    float getStartValue();

    float getEndValue();

    boolean isEmpty();
}
