// Stand-in for React Native's LengthPercentage: a length in points or percent.
package com.facebook.react.uimanager;

public final class LengthPercentage {
    public final float value;
    public final LengthPercentageType type;

    public LengthPercentage(float value, LengthPercentageType type) {
        this.value = value;
        this.type = type;
    }
}
