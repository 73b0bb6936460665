/*
 * Immutable value holding one pointer event: x and y alongside absoluteX and absoluteY, the
 * pointer count, the pointer type and whether the pointer is inside. equals, hashCode and toString
 * all use the seven fields, so two instances built from the same numbers compare equal and print
 * alike.
 */
package unnamed;

public final class ButtonEventData {
    public final double x;
    public final double y;
    public final double absoluteX;
    public final double absoluteY;
    public final int numberOfPointers;
    public final int pointerType;
    public final boolean pointerInside;

    public ButtonEventData(double x, double y, double absoluteX, double absoluteY, int numberOfPointers, int pointerType, boolean pointerInside) {
        this.x = x;
        this.y = y;
        this.absoluteX = absoluteX;
        this.absoluteY = absoluteY;
        this.numberOfPointers = numberOfPointers;
        this.pointerType = pointerType;
        this.pointerInside = pointerInside;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonEventData)) {
            return false;
        }
        ButtonEventData buttonEventData = (ButtonEventData) obj;
        // Doubles go through Double.compare, not ==, so NaN equals NaN and 0.0 differs from -0.0,
        // which matches how Double.hashCode treats them.
        return Double.compare(this.x, buttonEventData.x) == 0 && Double.compare(this.y, buttonEventData.y) == 0 && Double.compare(this.absoluteX, buttonEventData.absoluteX) == 0 && Double.compare(this.absoluteY, buttonEventData.absoluteY) == 0 && this.numberOfPointers == buttonEventData.numberOfPointers && this.pointerType == buttonEventData.pointerType && this.pointerInside == buttonEventData.pointerInside;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Starts from x and folds in y, absoluteX and absoluteY by multiplying by 31 and adding,
        // then mixes in the pointer count and type through HashUtils.combine, and adds the
        // boolean's hash last.
        return Boolean.hashCode(this.pointerInside) + HashUtils.combine(this.pointerType, HashUtils.combine(this.numberOfPointers, (Double.hashCode(this.absoluteY) + ((Double.hashCode(this.absoluteX) + ((Double.hashCode(this.y) + (Double.hashCode(this.x) * 31)) * 31)) * 31)) * 31, 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("ButtonEventData(x=");
        sb.append(this.x);
        sb.append(", y=");
        sb.append(this.y);
        sb.append(", absoluteX=");
        sb.append(this.absoluteX);
        sb.append(", absoluteY=");
        sb.append(this.absoluteY);
        sb.append(", numberOfPointers=");
        sb.append(this.numberOfPointers);
        sb.append(", pointerType=");
        sb.append(this.pointerType);
        sb.append(", pointerInside=");
        sb.append(this.pointerInside);
        sb.append(')');
        return sb.toString();
    }
}
