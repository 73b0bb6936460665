package unnamed;

/** A crop screen event. */
public final class CropEvent {
}
