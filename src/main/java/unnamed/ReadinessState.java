/*
 * An enum with no constants, so no value of it can exist.
 */
package unnamed;

public enum ReadinessState {
}
