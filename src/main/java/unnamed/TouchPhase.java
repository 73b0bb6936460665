package unnamed;

/** The phases of a touch. */
public enum TouchPhase {
    /**
     * Ordinals: START is 0, END 1, MOVE 2, CANCEL 3, so END comes before MOVE.
     */
    START,
    END,
    MOVE,
    CANCEL
}
