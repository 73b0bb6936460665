package unnamed;

/** The result of asynchronous work. */
public abstract class Task {
}
