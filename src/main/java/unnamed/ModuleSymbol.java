package unnamed;

/** A module of declarations: its packages by name. */
public interface ModuleSymbol extends Declaration {
    PackageFragmentSymbol resolvePackage(QualifiedName packageName);
}
