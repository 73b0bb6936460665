/*
 * An empty final class with no fields, whose only member is its default constructor.
 */
package unnamed;

public final class LockHolder {}
