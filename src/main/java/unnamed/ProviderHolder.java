/*
 * Holds one Provider, set once at construction and never reassigned.
 */
package unnamed;

public final class ProviderHolder {
   public final Provider provider;

   public ProviderHolder(Provider provider) {
      this.provider = provider;
   }
}
