package unnamed;

/** The socket adapter of an Android (Conscrypt) SSL socket class. */
public final class r9 implements lu5 {
    public final Class<?> sslSocketClass;

    public r9(Class<?> sslSocketClass) {
        this.sslSocketClass = sslSocketClass;
    }
}
