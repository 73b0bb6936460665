/*
 * A member-less interface that classes implement only to share this type.
 */
package unnamed;

public interface Decoder {
}
