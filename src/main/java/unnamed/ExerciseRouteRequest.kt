package unnamed

import com.facebook.react.bridge.Promise
import dev.matinzd.healthconnect.records.ReactExerciseSessionRecord
import kotlinx.coroutines.CoroutineScope

// Asks for access to the session's exercise route and waits for the user's answer.
internal suspend fun CoroutineScope.ExerciseRouteRequest(exerciseSessionId: String, promise: Promise) {
  // The permission request has to go out before the wait starts, because the answer comes back
  // through the awaiter.
  ExerciseRouteState.defaultLauncher!!.launch(exerciseSessionId)

  val result = ExerciseRouteState.exerciseRouteResults.receive()
  // A null result is rejected with error code 4.
  if (result != null) {
    promise.resolve(ReactExerciseSessionRecord.parseExerciseRoute(result))
  } else {
    promise.rejectWithException(
      RouteException("Request to access exercise route denied", 4),
    )
  }
}
