package unnamed;

/** A value made by it0. */
public interface lt0 {
}
