package unnamed;

import java.io.IOException;

/** A data source failure, with its reason code. */
public class DataSourceError extends IOException {
    public final int reason;

    public DataSourceError(int reason) {
        // The message is only the reason code, e.g. "3" for reason 3.
        super(String.valueOf(reason));
        this.reason = reason;
    }
}
