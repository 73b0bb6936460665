package unnamed;

/** What an image effect is applied on. */
public interface EffectTarget {
}
