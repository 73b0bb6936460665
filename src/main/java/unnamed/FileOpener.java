package unnamed;

/** Opens a file's data: its class, opening and closing. */
public interface FileOpener {
    Class a();

    Object l(java.io.File file) throws java.io.FileNotFoundException;

    void u(Object data) throws java.io.IOException;
}
