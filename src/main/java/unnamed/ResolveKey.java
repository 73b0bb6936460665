/*
 * Keys with equal names are equal and hash alike, so they work as map keys; a null name throws.
 */
package unnamed;

/** Names a class to resolve. */
public final class ResolveKey {
  public final String name;

  public ResolveKey(String name) {
    this.name = name;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ResolveKey && ((ResolveKey) other).name.equals(name);
  }

  @Override
  public int hashCode() {
    return name.hashCode();
  }
}
