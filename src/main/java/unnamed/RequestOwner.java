package unnamed;

import java.util.ArrayDeque;

/** Dispatches back events to its callbacks; active is the one handling a gesture in progress. */
public class RequestOwner {
    public final ArrayDeque<Request> requests = new ArrayDeque<>();
    /**
     * Null until a request is set as active.
     */
    public Request active;
}
