package unnamed;

/** datatransport's upload priorities. */
public enum TaskPriority {
    /**
     * Ordinals (DEFAULT 0, VERY_LOW 1, HIGHEST 2) do not follow urgency order.
     */
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
