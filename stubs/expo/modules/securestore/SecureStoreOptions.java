// Stand-in for expo-secure-store's SecureStoreOptions: the keychain service a value is kept under.
package expo.modules.securestore;

public class SecureStoreOptions {
  public String keychainService = "key_v1";
  public boolean requireAuthentication;

  public SecureStoreOptions() {}

  public SecureStoreOptions(String keychainService) {
    this.keychainService = keychainService;
  }
}
