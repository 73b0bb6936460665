// Stand-in for react-native-health-connect's ReactExerciseSessionRecord: turns an exercise route into a map.
package dev.matinzd.healthconnect.records

import androidx.health.connect.client.records.ExerciseRoute
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.WritableMap

object ReactExerciseSessionRecord {
  // { route: [{ time, latitude, longitude }] }
  fun parseExerciseRoute(route: ExerciseRoute): WritableMap {
    val locations = JavaOnlyArray()
    for (location in route.route) {
      locations.pushMap(JavaOnlyMap.of("time", location.time.toString(), "latitude", location.latitude, "longitude", location.longitude))
    }
    return JavaOnlyMap.of("route", locations)
  }
}
