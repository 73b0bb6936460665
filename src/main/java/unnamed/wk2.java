/*
 * Declares an interface with no members, so implementing it needs no methods.
 */
package unnamed;

public interface wk2 {
}
