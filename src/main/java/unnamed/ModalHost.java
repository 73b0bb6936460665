package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A modal: the listener that handles its close requests, and the requests sent. */
public class ModalHost {
    public RequestCloseListener requestCloseListener;
    /**
     * Starts empty, and the list object itself is never replaced.
     */
    public final List<CloseTrigger> closeRequests = new ArrayList<>();
}
