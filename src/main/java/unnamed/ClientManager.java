/*
 * Holds no state or behavior; the class body is empty.
 */
package unnamed;

public final class ClientManager {
}
