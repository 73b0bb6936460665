package unnamed;

import com.facebook.react.bridge.UIManager;

/** A native screen in the view hierarchy, resolved to its view through the UI manager by its React tag. */
public class ScreenNode extends ViewNode {
    public UIManager uiManager;
    public int reactTag;
}
