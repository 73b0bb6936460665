package unnamed;

public final class TypeUtils {
    private TypeUtils() {}

    /** A checker state over the context; mask 16 and 8 default the preparator (unwraps) and the refiner. */
    public static ResultBuffer createState(boolean errorTypeEqualsToAnything, ConfigSource context, ItemResolver resolver, int defaults) {
        ItemResolver preparator = resolver != null ? resolver : type -> ((KotlinTypeNode) type).unwrap();
        return new ResultBuffer(errorTypeEqualsToAnything, true, context, preparator, new ItemMapper() {});
    }

    public static boolean isNullableType(KotlinTypeNode type) {
        return TypeSystemOps.isMarkedNullable(type);
    }

    /** A video view's sort key: its id. */
    public static String keyOf(expo.modules.video.VideoView view) {
        return view.videoViewId;
    }
}
