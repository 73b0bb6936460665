/*
 * Collects offload capability flags and builds OffloadAttributes, rejecting any case where a
 * secondary flag is set while formatSupported is false.
 */
package unnamed;

public final class OffloadFormatBuilder {
    public boolean formatSupported;
    public boolean firstExtraFlag;
    public boolean secondExtraFlag;
    public int mode;

    public OffloadFormatBuilder() {
        this.mode = 0;
    }

    /**
     * Leaves mode at its default of 0 as well.
     */
    public OffloadFormatBuilder(int i) {
    }

    public OffloadAttributes build() {
        // For example, formatSupported false with firstExtraFlag true reports the error and
        // returns null.
        if (!this.formatSupported && (this.firstExtraFlag || this.secondExtraFlag)) {
            ErrorReporter.illegalState("Secondary offload attribute fields are true but primary isFormatSupportedForOffload is false");
            return null;
        }
        return new OffloadAttributes(this);
    }
}
