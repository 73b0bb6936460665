package unnamed;

/** A scope of declarations, looked up by name and location. */
public interface MemberScope {
    Iterable e(Object descriptor);

    java.util.Collection g(LookupLocation location);

    void h(LookupLocation location, java.util.ArrayList result);

    java.util.Collection j(LookupLocation location);

    java.util.Collection p(LookupLocation location);

    java.util.Collection q(DeclarationName name, LookupLocation location);
}
