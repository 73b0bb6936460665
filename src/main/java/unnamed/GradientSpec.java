package unnamed;

/** The direction of a linear gradient. */
public abstract class GradientSpec {}
