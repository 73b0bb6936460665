package unnamed

import kotlin.coroutines.Continuation

/** Kind 1: edits a mutable copy of the preferences with [task] and gives the copy, frozen. */
class DataStoreEdit(val task: Any, completion: Continuation<Any?>?, val kind: Int) : suspend (Any?) -> Any? {
  @Suppress("UNCHECKED_CAST")
  override suspend fun invoke(preferences: Any?): Any? {
    // Edits go to a copy, not the given preferences; null preferences start from an empty one.
    val copy = (preferences as MutablePrefs?)?.let { MutablePrefs(it.copyMap(), false) } ?: MutablePrefs()
    (task as suspend (Any?) -> Any?)(copy)
    // Frozen only after task finishes.
    copy.frozen = true
    return copy
  }
}
