package unnamed;

/** Makes a gesture handler view manager, picked by its kind (21 root view, 22 button, 23 detector). */
public final class GestureSpecFactory {
    public final int kind;

    public GestureSpecFactory(int kind) {
        // Kinds other than 21 to 23 are not rejected here.
        this.kind = kind;
    }
}
