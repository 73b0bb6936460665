package unnamed;

/** An observable value. */
public final class MutableLiveData {
    public Object value;
}
