package unnamed;

/** Carries a payload (a notification's extras). */
public interface DataCarrier {
    /**
     * May be any object; extractors decide how to read it.
     */
    Object payload();
}
