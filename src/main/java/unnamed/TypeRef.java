package unnamed;

/** A Kotlin type as the type checker sees it. */
public interface TypeRef {
}
