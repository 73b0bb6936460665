/*
 * Declares setters that apply SVG-related props such as clip path, markers, mask, matrix and
 * pointer events to a View, on top of BaseViewPropertySetter; each takes the target view first.
 */
package unnamed;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;

public interface SvgPropertyDelegate extends BaseViewPropertySetter {
    void setClipPath(View view, String str);

    void setClipRule(View view, int i);

    void setDisplay(View view, String str);

    void setMarkerEnd(View view, String str);

    void setMarkerMid(View view, String str);

    void setMarkerStart(View view, String str);

    void setMask(View view, String str);

    void setMatrix(View view, ReadableArray readableArray);

    void setName(View view, String str);

    void setPointerEvents(View view, String str);

    void setResponsible(View view, boolean z);
}
