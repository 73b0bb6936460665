package unnamed;

/** Something whose state is listened to. */
public interface StateSubject {
}
