package unnamed;

import javax.net.ssl.SSLSocket;

/** Finds the socket adapter for an SSL socket: a tells whether the socket is one it handles, b makes the adapter. */
public interface gh0 {
    boolean a(SSLSocket socket);

    lu5 b(SSLSocket socket) throws NoSuchMethodException;
}
