package unnamed;

public final class BitmapResult {
}
