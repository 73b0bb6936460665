package unnamed;

import java.util.Collection;
import java.util.List;

/** A callable: what it overrides and its value parameters. */
public interface ClassDescriptor extends Declaration {
    Collection<?> getOverridden();

    List<?> getParameters();

    ClassDescriptor getOriginalDescriptor();
}
