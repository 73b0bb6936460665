/*
 * Short alias for a kotlinx flow collector of values of any type, nulls included.
 */
package unnamed

typealias FlowCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
