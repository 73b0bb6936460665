package unnamed;

/** A function of no arguments. */
public interface NoArgAction {
  Object invoke();
}
