/*
 * Turns an incoming ConfigRecord into a TextStyle, reusing one scratch record and one result
 * object held by the instance. getSource copies the position and size fields into scratch, then
 * copies every style field into result, taking the name from source. The same result object is
 * returned on every call, so a caller keeping it sees later calls overwrite it.
 */
package unnamed;

import android.graphics.PointF;

public final class TextStyleConverter extends TaggedHolder {
    public final ConfigRecord scratch;
    public final TaggedHolder source;
    public final TextStyle result;

    public TextStyleConverter(ConfigRecord textStyleState, TaggedHolder source, TextStyle result) {
        super(22);
        this.scratch = textStyleState;
        this.source = source;
        this.result = result;
    }

    @Override
    public final Object getSource(ConfigRecord textStyleState) {
        ConfigRecord textStyleState2 = this.scratch;
        textStyleState2.startX = textStyleState.startX;
        textStyleState2.startY = textStyleState.startY;
        // The incoming depth slots must hold TextStyle objects; scratch receives only their names.
        textStyleState2.depthX = ((TextStyle) textStyleState.depthX).name;
        textStyleState2.depthY = ((TextStyle) textStyleState.depthY).name;
        textStyleState2.contentWidth = textStyleState.contentWidth;
        textStyleState2.contentHeight = textStyleState.contentHeight;
        textStyleState2.horizontalMargin = textStyleState.horizontalMargin;
        String name = (String) this.source.secondary;
        // Exact float comparison: a contentHeight of 1.0 picks depthY, while 0.999 or 0.5 picks
        // depthX.
        TextStyle style = (TextStyle) (textStyleState.contentHeight == 1.0f ? textStyleState.depthY : textStyleState.depthX);
        String label = style.label;
        float size = style.size;
        int weight = style.weight;
        int variant = style.variant;
        float letterSpacing = style.letterSpacing;
        float lineHeight = style.lineHeight;
        int alignment = style.alignment;
        int decoration = style.decoration;
        float opacity = style.opacity;
        boolean bold = style.bold;
        PointF offsetStart = style.offsetStart;
        PointF offsetEnd = style.offsetEnd;
        TextStyle result = this.result;
        result.name = name;
        result.label = label;
        result.size = size;
        result.weight = weight;
        result.variant = variant;
        result.letterSpacing = letterSpacing;
        result.lineHeight = lineHeight;
        result.alignment = alignment;
        result.decoration = decoration;
        result.opacity = opacity;
        result.bold = bold;
        result.offsetStart = offsetStart;
        result.offsetEnd = offsetEnd;
        return result;
    }
}
