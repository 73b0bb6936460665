/*
 * Extends Marker without adding members, so it only serves as a type.
 */
package unnamed;

public interface Tagged extends Marker {
}
