package unnamed;

/** A box shadow: its offsets, and its color, blur, spread and inset when given. */
public final class TextShadow {
    public final float offsetX;
    public final float offsetY;
    /**
     * The boxed fields are null when not given; only the two offsets are always set.
     */
    public final Integer color;
    public final Float blurRadius;
    public final Float spreadDistance;
    public final Boolean inset;

    public TextShadow(float offsetX, float offsetY, Integer color, Float blurRadius, Float spreadDistance, Boolean inset) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.color = color;
        this.blurRadius = blurRadius;
        this.spreadDistance = spreadDistance;
        this.inset = inset;
    }
}
