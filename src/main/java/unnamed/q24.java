package unnamed;

/** The bitmap pool's memory tracker. */
public class q24 implements MemoryTrimmer {
}
