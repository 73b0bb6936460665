package unnamed;

/** An animated image: its state, whose frame loader holds the image's bytes. */
public final class AnimatedImage {
    public final State u;

    public AnimatedImage(Object frameLoader) {
        this.u = new State(frameLoader);
    }

    /** The drawable's state. */
    public static final class State {
        public final Object b;

        State(Object frameLoader) {
            this.b = frameLoader;
        }
    }
}
