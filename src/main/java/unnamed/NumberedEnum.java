package unnamed;

/** An enum constant with a number. */
public interface NumberedEnum {
    int getValue();
}
