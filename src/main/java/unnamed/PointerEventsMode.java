package unnamed;

/** Which of a view and its children can be touched. */
public enum PointerEventsMode {
    NONE,
    /**
     * In React Native terms BOX_NONE lets only the children be touched, and BOX_ONLY only the view
     * itself.
     */
    BOX_NONE,
    BOX_ONLY,
    AUTO
}
