/*
 * Mutable bag of text style fields set directly; until assigned, numbers are zero, bold is false
 * and the points are null.
 */
package unnamed;

import android.graphics.PointF;

/** A text document's style (Lottie's document data). */
public final class TextStyle {
    public String name;
    public String label;
    public float size;
    public int weight;
    public int variant;
    public float letterSpacing;
    public float lineHeight;
    public int alignment;
    public int decoration;
    public float opacity;
    public boolean bold;
    public PointF offsetStart;
    public PointF offsetEnd;
}
