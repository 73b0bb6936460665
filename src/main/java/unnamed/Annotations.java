package unnamed;

/** A declaration's annotations; EMPTY has none. */
public final class Annotations implements AnnotationsHolder {
    public static final Annotations EMPTY = new Annotations();
}
