/*
 * Implements java.lang.reflect.WildcardType from one optional upper and one optional lower bound,
 * reporting missing ones as reflection does: Object as upper bound, an empty lower array. equals
 * and hashCode use only those reported arrays, so an instance equals any WildcardType with the
 * same bounds, and a null upper bound equals an explicit Object.class.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Arrays;

/** A wildcard with at most one of its bounds given; STAR has neither. */
public final class WildcardTypeInfo implements WildcardType {
    public static final WildcardTypeInfo STAR = new WildcardTypeInfo(null, null);
    private final Type upperBound;
    private final Type lowerBound;

    public WildcardTypeInfo(Type upperBound, Type lowerBound) {
        this.upperBound = upperBound;
        this.lowerBound = lowerBound;
    }

    @Override
    public Type[] getUpperBounds() {
        return new Type[]{upperBound == null ? Object.class : upperBound};
    }

    @Override
    public Type[] getLowerBounds() {
        return lowerBound == null ? new Type[0] : new Type[]{lowerBound};
    }

    @Override
    public String getTypeName() {
        if (lowerBound != null) {
            return "? super " + MediaUtils.typeToString(lowerBound);
        }
        // A lower bound wins, giving "? super X"; an upper bound of String gives "? extends " plus
        // its rendered name, while null or Object gives "?".
        return upperBound != null && upperBound != Object.class ? "? extends " + MediaUtils.typeToString(upperBound) : "?";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WildcardType && Arrays.equals(getUpperBounds(), ((WildcardType) other).getUpperBounds())
                && Arrays.equals(getLowerBounds(), ((WildcardType) other).getLowerBounds());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(getUpperBounds()) ^ Arrays.hashCode(getLowerBounds());
    }

    @Override
    public String toString() {
        return getTypeName();
    }
}
