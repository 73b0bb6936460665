package unnamed;

/** Gives a message class's info. */
public interface InfoFactory {
}
