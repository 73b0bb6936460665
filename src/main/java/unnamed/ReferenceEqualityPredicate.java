/*
 * Function1 predicate that reports whether its argument refers to the very same ScreenNode
 * instance as target, comparing by identity rather than equals.
 */
package unnamed;

import com.swmansion.rnscreens.gamma.tabs.screen.TabsScreenFragment;

import kotlin.jvm.functions.Function1;

public final class ReferenceEqualityPredicate implements Function1 {
    
    public ReferenceEqualityPredicate(ScreenNode screenNode, int n) {
        kind = n;
        target = screenNode;
    }
    
    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        boolean equals = false;
        ScreenNode target = this.target;
        // kind 0 expects a TabsScreenFragment and compares its tabsScreen field with target; any
        // other kind expects a ScreenNode itself, and a null argument throws NullPointerException
        // from getClass().
        switch (kind) {
            case 0: {
                TabsScreenFragment tabsScreenFragment = (TabsScreenFragment)object;
                tabsScreenFragment.getClass();
                if (tabsScreenFragment.tabsScreen == target) {
                    equals = true;
                }
                return equals;
            }
            default: {
                ScreenNode screenNode = (ScreenNode)object;
                screenNode.getClass();
                return screenNode == target;
            }
        }
    }
    
    public final ScreenNode target;
    public final int kind;
    
}
