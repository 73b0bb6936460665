/*
 * Four variance kinds, each with an integer code equal to its declaration position.
 */
package unnamed;

public enum Variance implements NumberedEnum {
    IN(0),
    OUT(1),
    INV(2),
    STAR(3);

    public final int value;

    Variance(int i) {
        this.value = i;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
