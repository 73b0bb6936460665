/*
 * Interface extending BaseContract without adding members.
 */
package unnamed;

public interface ExtendedContract extends BaseContract {
}
