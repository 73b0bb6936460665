package unnamed;

/** A session command's result code (0 success, -6 not supported). */
public final class CommandResult {
    public final int resultCode;

    public CommandResult(int resultCode) {
        // Any int is kept; it is not limited to 0 or -6.
        this.resultCode = resultCode;
    }
}
