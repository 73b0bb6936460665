package unnamed;

/** Makes the system's information. */
public final class SystemInfoFactory {
}
