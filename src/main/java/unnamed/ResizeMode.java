/*
 * Lists four resize modes in ordinal order: AUTO, RESIZE, SCALE and NONE.
 */
package unnamed;

public enum ResizeMode {
    AUTO,
    RESIZE,
    SCALE,
    NONE;

    public static final EnumRegistry entries = new EnumRegistry(24);
}
