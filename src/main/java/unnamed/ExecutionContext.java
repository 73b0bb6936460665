package unnamed;

/** Where module work runs. */
public final class ExecutionContext {
}
