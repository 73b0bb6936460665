package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A back callback: the handles that registered it and what runs when one is cancelled. */
public class Request {
    public final List<Cancellable> handles = new ArrayList<>();
    public NoArgAction onCancel;
    public boolean released;

    /** Lets go of a back gesture in progress. */
    public void release() {
        // Only sets the flag. The handles and onCancel are left as they are.
        released = true;
    }
}
