package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a class as a record that JS values convert to. */
@Retention(RetentionPolicy.RUNTIME)
public @interface RecordMarker {}
