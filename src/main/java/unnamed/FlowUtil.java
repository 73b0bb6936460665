package unnamed;

public final class FlowUtil {
    private FlowUtil() {}

    public static VarianceKind toVarianceKind(ProjectionVariance variance) {
        switch (variance) {
            case IN_VARIANCE:
                return VarianceKind.IN;
            case OUT_VARIANCE:
                return VarianceKind.OUT;
            default:
                return VarianceKind.INV;
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
