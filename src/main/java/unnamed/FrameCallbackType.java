package unnamed;

/** When in a frame a callback runs. */
public enum FrameCallbackType {
    /**
     * FrameScheduler.post takes a type but does not read it.
     */
    PERF_MARKERS,
    DISPATCH_UI,
    NATIVE_ANIMATED_MODULE,
    TIMERS_EVENTS,
    IDLE_EVENT
}
