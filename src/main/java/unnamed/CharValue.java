package unnamed;

/** A char value. */
public final class CharValue extends ConstantValue {
    public CharValue(Character value) {
        super(value);
    }
}
