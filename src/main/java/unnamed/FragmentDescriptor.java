package unnamed;

/** A package fragment: declarations of one package from one source. */
public interface FragmentDescriptor extends Declaration, FqNameHolder {
}
