package unnamed;

/** A component slot. */
public final class ComponentSlot {
}
