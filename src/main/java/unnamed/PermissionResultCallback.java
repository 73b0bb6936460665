package unnamed;

/** Told the results of a permission request. */
public interface PermissionResultCallback {
    /**
     * results is untyped; each implementer decides what it holds and casts it.
     */
    void onPermissionsResult(Object results);
}
