package unnamed;

/** A raw Java type: flexible between its bounds, kind 0 for a raw use. */
public final class FlexibleTypeModel extends FlexibleTypeNode {
    public final int kind;

    public FlexibleTypeModel(SimpleTypeNode lowerBound, SimpleTypeNode upperBound, int kind) {
        super(lowerBound, upperBound);
        this.kind = kind;
    }
}
