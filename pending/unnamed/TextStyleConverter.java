package unnamed;

import android.graphics.PointF;

public final class TextStyleConverter extends TaggedHolder {
    public final TextStyleState scratch;
    public final TaggedHolder source;
    public final TextStyle result;

    public TextStyleConverter(TextStyleState textStyleState, TaggedHolder source, TextStyle result) {
        super(22);
        this.scratch = textStyleState;
        this.source = source;
        this.result = result;
    }

    @Override
    public final Object getSource(TextStyleState textStyleState) {
        TextStyleState textStyleState2 = this.scratch;
        textStyleState2.startX = textStyleState.startX;
        textStyleState2.startY = textStyleState.startY;
        textStyleState2.startStyle = ((TextStyle) textStyleState.startStyle).name;
        textStyleState2.endStyle = ((TextStyle) textStyleState.endStyle).name;
        textStyleState2.offset = textStyleState.offset;
        textStyleState2.progress = textStyleState.progress;
        textStyleState2.scale = textStyleState.scale;
        String name = (String) (Object) (TextValue) this.source.secondary;
        // The end style is used only when progress is exactly 1.0; otherwise the start style
        // applies.
        TextStyle style = (TextStyle) (textStyleState.progress == 1.0f ? textStyleState.endStyle : textStyleState.startStyle);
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
