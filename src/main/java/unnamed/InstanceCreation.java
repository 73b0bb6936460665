package unnamed;

import com.facebook.react.bridge.ReactContext;

/** A React instance just made: its context and whether to resume it at once. */
public final class InstanceCreation {
    public final ReactContext context;
    /**
     * True asks for the new instance to be resumed at once.
     */
    public final boolean forceResume;

    public InstanceCreation(ReactContext context, boolean forceResume) {
        this.context = context;
        this.forceResume = forceResume;
    }
}
