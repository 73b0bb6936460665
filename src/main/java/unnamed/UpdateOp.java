package unnamed;

/** An adapter change: command (1 add, 2 remove, 4 update, 8 move), start and count. */
public final class UpdateOp {
    /**
     * One of 1, 2, 4 or 8; each a distinct bit.
     */
    public final int command;
    public final int positionStart;
    public final int itemCount;

    public UpdateOp(int command, int positionStart, int itemCount) {
        this.command = command;
        this.positionStart = positionStart;
        this.itemCount = itemCount;
    }
}
