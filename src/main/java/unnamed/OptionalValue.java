package unnamed;

/** An optional value: PresentValue holds one, AbsentValue none. */
public abstract class OptionalValue {
}
