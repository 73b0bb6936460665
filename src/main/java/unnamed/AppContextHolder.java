package unnamed;

/** Something that belongs to an app context. */
public interface AppContextHolder {
  AppContextHandle getAppContext();
}
