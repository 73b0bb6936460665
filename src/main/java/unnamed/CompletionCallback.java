package unnamed;

public interface CompletionCallback {
    void complete(boolean success);
}
