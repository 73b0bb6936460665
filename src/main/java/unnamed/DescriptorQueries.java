package unnamed;

/** Questions about where a declaration stands. */
public final class DescriptorQueries {
  private DescriptorQueries() {}

  // Local: declared inside a function, at any depth.
  public static boolean isLocal(Declaration declaration) {
    // The walk starts at the owner, so a top-level function is not local.
    for (Declaration d = declaration.getContainingDeclaration(); d != null; d = d.getContainingDeclaration()) {
      if (d instanceof CallableDeclaration) return true;
    }
    return false;
  }
}
