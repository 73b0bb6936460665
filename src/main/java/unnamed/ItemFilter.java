/*
 * Filter that decides, item by item, whether a FilterItem is accepted.
 */
package unnamed;

public interface ItemFilter extends FilterBase {

  boolean accepts(FilterItem item);
}
