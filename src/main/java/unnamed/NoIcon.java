/*
 * A single shared instance stands for the absence of an icon.
 */
package unnamed;

/** No icon. */
public final class NoIcon {
    public static final NoIcon INSTANCE = new NoIcon();
}
