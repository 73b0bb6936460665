package unnamed;

/** What asked a modal to close. */
public enum CloseTrigger {
    /**
     * Back key is the only value, so a switch over it has one case.
     */
    BACK_KEY
}
