package unnamed;

/** A type that is not flexible; its arguments are its argument list. */
public interface SimpleTypeRef extends TypeRef, TypeArgumentList {
}
