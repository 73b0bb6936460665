// Stand-in for reanimated's PseudoSelectorCallback: told of pseudo-selector state changes.
package com.swmansion.reanimated.nativeProxy;

public interface PseudoSelectorCallback {}
