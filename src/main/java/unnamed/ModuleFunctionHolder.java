package unnamed;

/** A module function holder. */
public interface ModuleFunctionHolder {
}
