package unnamed;

/** Opens a file's data: its class, opening and closing. */
public interface FileOpener {
    Class getDataClass();

    /**
     * Declared to throw FileNotFoundException when the file cannot be opened.
     */
    Object open(java.io.File file) throws java.io.FileNotFoundException;

    void close(Object data) throws java.io.IOException;
}
