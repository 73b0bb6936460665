// Stand-in for React Native's LengthPercentageType: a length's unit.
package com.facebook.react.uimanager;

public enum LengthPercentageType {
    POINT,
    PERCENT
}
