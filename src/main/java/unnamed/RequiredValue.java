package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a record field that JS must give. */
@Retention(RetentionPolicy.RUNTIME)
public @interface RequiredValue {
}
