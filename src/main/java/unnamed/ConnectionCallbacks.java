package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Play services stand-in: connection callbacks; keeps each outcome delivered. */
public class ConnectionCallbacks {
    public final List<ConnectionOutcome> delivered = new ArrayList<>();

    /**
     * Outcomes are kept in delivery order, duplicates included.
     */
    public void deliver(ConnectionOutcome outcome) {
        delivered.add(outcome);
    }
}
