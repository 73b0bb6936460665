package unnamed;

/** A scope of declarations, looked up by name and location. */
public interface ce0 {
    Iterable e(Object descriptor);

    java.util.Collection g(hv3 location);

    void h(hv3 location, java.util.ArrayList result);

    java.util.Collection j(hv3 location);

    java.util.Collection p(hv3 location);

    java.util.Collection q(jy3 name, hv3 location);
}
