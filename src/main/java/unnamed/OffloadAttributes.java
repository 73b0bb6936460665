package unnamed;

/** Whether a format can be played offloaded, and with which extras. */
public final class OffloadAttributes {
    public final boolean formatSupported;
    public final boolean gaplessSupported;
    public final boolean speedChangeSupported;

    public OffloadAttributes(OffloadFormatBuilder builder) {
        this.formatSupported = builder.formatSupported;
        // The builder's first extra flag means gapless and its second means speed change; swapping
        // them swaps the meanings. Values are copied here, so later changes to the builder do not
        // show.
        this.gaplessSupported = builder.firstExtraFlag;
        this.speedChangeSupported = builder.secondExtraFlag;
    }
}
