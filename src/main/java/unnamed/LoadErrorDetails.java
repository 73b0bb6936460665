package unnamed;

/** Why a load failed. */
public final class LoadErrorDetails {
}
