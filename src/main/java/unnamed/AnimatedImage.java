package unnamed;

/** An animated image: its state, whose frame loader holds the image's bytes. */
public final class AnimatedImage {
    public final State state;

    public AnimatedImage(Object frameLoader) {
        // The frame loader is reached through the state, which holds it.
        this.state = new State(frameLoader);
    }

    /** The drawable's state. */
    public static final class State {
        public final Object frameLoader;

        State(Object frameLoader) {
            this.frameLoader = frameLoader;
        }
    }
}
