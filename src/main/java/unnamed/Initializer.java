package unnamed;

/** A resource transcoder by kind; 11 hands a resource on unchanged. */
public final class Initializer {
    /**
     * Fixed at construction; the doc above names 11 as the pass-through kind.
     */
    public final int kind;

    public Initializer(int kind) {
        this.kind = kind;
    }
}
