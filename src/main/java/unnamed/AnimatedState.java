package unnamed;

/** An animated drawable's constant state: its frame loader. */
public final class AnimatedState {
    /**
     * Typed as Object; the drawable casts it to GifState when drawing.
     */
    public final Object gifState;

    public AnimatedState(Object gifState) {
        this.gifState = gifState;
    }
}
