/*
 * Runs a suspend block on preferences, either in place or on a fresh copy, chosen by variant.
 */
package unnamed

class CopyMapContinuation(
    private val variant: Int,
    private val state: MutablePrefs,
    private val block: suspend (MutablePrefs) -> MutablePrefs,
) {
    suspend operator fun invoke(): MutablePrefs? {
        // Variant 0 marks the block's result frozen and returns it. Any other variant runs the
        // block on an unfrozen copy of the map and ignores what the block returns.
        when (variant) {
            0 -> {
                val s = block(state)
                s.frozen = true
                return s
            }
            else -> {
                val s = MutablePrefs(LinkedHashMap(state.copyMap()), false)
                block(s)
                return s
            }
        }
    }
}
