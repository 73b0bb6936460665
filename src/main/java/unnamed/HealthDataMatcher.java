/*
 * createIntent and parseResult on one instance work as a pair: kind decides both the action the
 * intent names and how the reply is read, and both sides use the same extra keys.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.health.connect.datatypes.ExerciseRoute;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Activity result contracts: kind 1 asks the given Health Connect provider for permissions and
 * gives the granted set; kind 0 asks for an exercise session's route and gives it as the client's
 * ExerciseRoute, or null when refused.
 */
public final class HealthDataMatcher {
  /**
   * This one key carries the requested permission names out and the granted names back.
   */
  static final String EXTRA_PERMISSIONS = "androidx.health.EXTRA_REQUEST_PERMISSIONS";
  static final String EXTRA_SESSION_ID = "android.health.connect.extra.SESSION_ID";
  static final String EXTRA_ROUTE = "android.health.connect.extra.EXERCISE_ROUTE";
  public final String providerPackage;
  public final int kind;

  public HealthDataMatcher(String providerPackage, int kind) {
    this.providerPackage = providerPackage;
    this.kind = kind;
  }

  public HealthDataMatcher() {
    this(null, 0);
  }

  @SuppressWarnings("unchecked")
  public Intent createIntent(Context context, Object input) {
    if (kind == 1) {
      // The intent is addressed to providerPackage, and the input, which must be a Set of String
      // or the cast throws, is sent as a String array.
      return new Intent("androidx.health.ACTION_REQUEST_PERMISSIONS")
          .setPackage(providerPackage)
          .putExtra(EXTRA_PERMISSIONS, ((Set<String>) input).toArray(new String[0]));
    }
    // Any kind but 1 comes here, and the input must be the session id as a String.
    return new Intent("android.health.connect.action.REQUEST_EXERCISE_ROUTE").putExtra(EXTRA_SESSION_ID, (String) input);
  }

  public Object parseResult(int resultCode, Intent data) {
    if (kind == 1) {
      // The granted set comes only from the returned array, whatever the result code; no intent or
      // no array gives an empty set rather than null.
      String[] granted = data == null ? null : data.getStringArrayExtra(EXTRA_PERMISSIONS);
      return granted == null ? Collections.emptySet() : new HashSet<>(Arrays.asList(granted));
    }
    // A route is read only for RESULT_OK with an intent; this typed getParcelableExtra needs API
    // 33 or later.
    ExerciseRoute route = resultCode == Activity.RESULT_OK && data != null ? data.getParcelableExtra(EXTRA_ROUTE, ExerciseRoute.class) : null;
    if (route == null) {
      return null;
    }
    List<androidx.health.connect.client.records.ExerciseRoute.Location> locations = new ArrayList<>();
    // Each platform location becomes a client location with the same time, latitude and longitude,
    // in the same order; the three nulls leave its optional fields unset.
    for (ExerciseRoute.Location location : route.getRouteLocations()) {
      locations.add(new androidx.health.connect.client.records.ExerciseRoute.Location(
          location.getTime(), location.getLatitude(), location.getLongitude(), null, null, null));
    }
    return new androidx.health.connect.client.records.ExerciseRoute(locations);
  }
}
