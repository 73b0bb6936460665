package unnamed;

/** A native screen in the view hierarchy. */
public class ScreenNode {
}
