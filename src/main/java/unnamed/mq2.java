package unnamed;

/** An int value. */
public final class mq2 extends kj0 {
    public mq2(int value) {
        super(value);
    }
}
