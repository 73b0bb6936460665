package unnamed;

/** Finds a class by its id. */
public interface ClassResolver {
    ClassDescriptor resolveRoute(ClassIdentifier classIdentifier);
}
