package unnamed;

import java.io.Closeable;
import java.io.IOException;

/** How a property is reached on the JVM. */
public abstract class PropertySignature {
    /** Closes the resource after a failure, keeping the failure's own exception; with no failure, closes it plainly. */
    public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            // With no earlier failure, an exception from close propagates.
            closeable.close();
            return;
        }
        // A close failure is added to cause as suppressed and not thrown, so the first failure
        // stays the one reported; the caller still has to throw cause.
        try {
            closeable.close();
        } catch (Throwable closeException) {
            cause.addSuppressed(closeException);
        }
    }
}
