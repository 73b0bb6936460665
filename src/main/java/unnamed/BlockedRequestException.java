package unnamed;

import java.io.IOException;

/** A cleartext request the network policy blocks. */
public class BlockedRequestException extends IOException {
    /**
     * This is an IOException, so handlers of network failures also catch this block.
     */
    public BlockedRequestException(String message) {
        super(message);
    }
}
