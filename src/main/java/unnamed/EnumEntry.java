package unnamed;

/** An enum entry named in an annotation. */
public final class EnumEntry {
}
