package unnamed;

/** Whether one callable can override another: 1 overridable, 2 incompatible. */
public final class OverrideCheckResult {
    /**
     * OverrideChecker gives only 1 or 2.
     */
    private final int resultCode;

    public OverrideCheckResult(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
