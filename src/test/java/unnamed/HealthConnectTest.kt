/*
 * Runs the Health Connect bridge functions against an in-memory HealthConnectService seeded with
 * two step records and two weight records. Requests go in as React Native style maps, and results
 * are captured through RecordingPromise. Each request flows through an aggregate, read or delete
 * entry point to the client held by HealthConnectHolder, and the result or rejection code is read
 * back from the promise. JUnit builds a new instance for every test method, so the seed data is
 * rebuilt each time and the delete test does not affect the others.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.health.connect.HealthConnectService
import androidx.health.connect.client.records.NutritionRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.time.TimeRangeFilter
import androidx.health.connect.client.units.Mass
import app.lorvilix.app.MainActivity
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import java.time.Instant
import java.time.ZoneOffset
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.health.connect.datatypes.ExerciseRoute as PlatformRoute

@RunWith(RobolectricTestRunner::class)
class HealthConnectTest {
  private val service = HealthConnectService()
  private val holder = HealthConnectHolder(service)
  /**
   * All record times and the request filter are offsets from this midnight UTC instant.
   */
  private val day = Instant.parse("2026-12-01T00:00:00Z")

  init {
    // Seed data: steps 500 from 00:00 to 00:30 and 700 from 01:00 to 01:30, weight 70 kg at 00:10
    // and 72 kg at 01:06:40. steps-a is stored as a client record id with version 1, and the
    // others as record ids. Every aggregate and slicing expectation below is derived from these
    // times and values.
    runBlocking {
      service.insertRecords(listOf(
        StepsRecord(day, ZoneOffset.UTC, day.plusSeconds(1800), ZoneOffset.UTC, 500, Metadata.manualEntry("steps-a", 1)),
        StepsRecord(day.plusSeconds(3600), ZoneOffset.UTC, day.plusSeconds(5400), ZoneOffset.UTC, 700, Metadata.manualEntryWithId("steps-b")),
        WeightRecord(day.plusSeconds(600), ZoneOffset.UTC, Mass.kilograms(70.0), Metadata.manualEntryWithId("weight-a")),
        WeightRecord(day.plusSeconds(4000), ZoneOffset.UTC, Mass.kilograms(72.0), Metadata.manualEntryWithId("weight-b")),
      ))
    }
  }

  /**
   * Builds the request map with a fixed between filter from 00:00 to 02:00. slicer takes
   * alternating keys and values and is left empty for the plain aggregate calls.
   */
  private fun request(recordType: String, vararg slicer: Any) = JavaOnlyMap.of(
    "recordType", recordType,
    "timeRangeFilter", JavaOnlyMap.of("operator", "between", "startTime", "2026-12-01T00:00:00Z", "endTime", "2026-12-01T02:00:00Z"),
    "timeRangeSlicer", JavaOnlyMap.of(*slicer),
  )

  /**
   * Reads one element of a bridge array as a map.
   */
  private fun ReadableArray.map(index: Int) = toArrayList()[index] as ReadableMap

  @Test
  fun aggregateSumsAndAveragesTheStoredRecords() = runBlocking {
    val steps = RecordingPromise()
    // 1200 is 500 + 700; both step records lie inside the filter.
    AggregateRecordsLambda(request("Steps"), holder, steps).invoke(this)
    assertEquals(1200.0, (steps.value as ReadableMap).getDouble("COUNT_TOTAL"), 0.0)

    val weight = RecordingPromise()
    AggregateRecordsLambda(request("Weight"), holder, weight).invoke(this)
    val result = weight.value as ReadableMap
    // 71 is the mean of 70 and 72 kg, and min and max are the two readings.
    assertEquals(71.0, result.getMap("WEIGHT_AVG")!!.getDouble("inKilograms"), 1e-9)
    assertEquals(70.0, result.getMap("WEIGHT_MIN")!!.getDouble("inKilograms"), 1e-9)
    assertEquals(72.0, result.getMap("WEIGHT_MAX")!!.getDouble("inKilograms"), 1e-9)
  }

  @Test
  fun aggregateGroupsByDurationAndByPeriod() = runBlocking {
    val byHour = RecordingPromise()
    // One-hour slices over the two-hour filter give two buckets: the 00:00 slice holds the 500
    // steps and the 01:00 slice the 700.
    AggregateByDurationContinuation(request("Steps", "duration", "HOURS", "length", 1), holder, byHour).invoke()
    val hours = byHour.value as ReadableArray
    assertEquals(2, hours.size())
    assertEquals(500.0, hours.map(0).getMap("result")!!.getDouble("COUNT_TOTAL"), 0.0)
    assertEquals(700.0, hours.map(1).getMap("result")!!.getDouble("COUNT_TOTAL"), 0.0)

    val byDay = RecordingPromise()
    // A one-day period covers the whole filter in one bucket, whose max is the 72 kg reading.
    AggregateByPeriodTask(request("Weight", "period", "DAYS", "length", 1), holder, byDay).run()
    val days = byDay.value as ReadableArray
    assertEquals(1, days.size())
    assertEquals(72.0, days.map(0).getMap("result")!!.getMap("WEIGHT_MAX")!!.getDouble("inKilograms"), 1e-9)
  }

  @Test
  fun anUnknownRecordTypeRejectsTheAggregate() = runBlocking {
    val promise = RecordingPromise()
    // Sleep is not a handled record type, so the promise is rejected with INVALID_RECORD_TYPE.
    AggregateRecordsLambda(request("Sleep"), holder, promise).invoke(this)
    assertEquals("INVALID_RECORD_TYPE", promise.code)
  }

  @Test
  fun failuresRejectWithTheCodeOfTheirType() {
    // Each exception class maps to its own code. A plain Exception, matching none of the specific
    // types, falls through to UNKNOWN_ERROR.
    val codes = listOf(SecurityException(), java.io.IOException(), IllegalStateException(), android.os.RemoteException(), Exception())
      .map { RecordingPromise().apply { CoroutineUtil.rejectWithError(this, it) }.code }
    assertEquals(listOf("PERMISSION_ERROR", "IO_EXCEPTION", "SERVICE_UNAVAILABLE", "UNDERLYING_ERROR", "UNKNOWN_ERROR"), codes)
  }

  @Test
  fun readRecordAndFetchAllRecordsPageByPage() = runBlocking {
    val promise = RecordingPromise()
    // readRecord looks the record up by its record id and resolves with a map holding the weight
    // in kilograms and the metadata id.
    readRecord("Weight", holder, "weight-b", promise)
    val record = promise.value as ReadableMap
    assertEquals(72.0, record.getMap("weight")!!.getDouble("inKilograms"), 1e-9)
    assertEquals("weight-b", record.getMap("metadata")!!.getString("id"))

    val pages = mutableListOf<Any?>()
    // A page size of 1 forces two pages for the two step records in the range. fetchAllRecords
    // calls the lambda once per page, in time order.
    val request = DataRecord(StepsRecord::class, TimeRangeFilter.between(day, day.plusSeconds(7200)), pageSize = 1)
    fetchAllRecords(request, HealthClient(holder.healthConnectClient)) { pages += it }
    assertEquals(listOf(500L, 700L), pages.map { ((it as List<*>).single() as StepsRecord).count })
  }

  @Test
  fun deleteByIdsAndClientRecordIds() = runBlocking {
    val promise = RecordingPromise()
    // The first array holds record ids and the second holds client record ids. So steps-b is
    // deleted by id and steps-a by the client id it was seeded with, and the promise resolves
    // true.
    deleteRecordsByUuids("Steps", holder, JavaOnlyArray.of("steps-b"), JavaOnlyArray.of("steps-a"), promise)
    assertEquals(true, promise.value)
    // A TimeRangeFilter with no bounds reads every stored Steps record; none remain.
    assertEquals(0, holder.healthConnectClient.readRecords(DataRecord(StepsRecord::class, TimeRangeFilter()).toRequest()).records.size)

    // Deletes by record id only, with no client ids, which leaves weight-b.
    DeleteHealthRecordsAction(holder, listOf("weight-a"), emptyList(), WeightRecord::class).invoke()
    val weights = holder.healthConnectClient.readRecords(DataRecord(WeightRecord::class, TimeRangeFilter()).toRequest()).records
    assertEquals(listOf("weight-b"), weights.map { it.metadata.id })

    val unknown = RecordingPromise()
    // An unknown type is rejected here with the same code as in aggregate.
    deleteRecordsByUuids("Sleep", holder, JavaOnlyArray.of("x"), JavaOnlyArray.of(), unknown)
    assertEquals("INVALID_RECORD_TYPE", unknown.code)
  }

  @Test
  fun continuationRouterAddsTheShareOfEachRecordInsideTheRange() = runBlocking {
    val range = TimeRange(day, day.plusSeconds(3600))
    // The accumulator is bound to the one-hour range from 00:00 to 01:00.
    val accumulator = Accumulator(range)
    fun meal(from: Long, to: Long, grams: Double?) = NutritionRecord(
      startTime = day.plusSeconds(from), startZoneOffset = null, endTime = day.plusSeconds(to), endZoneOffset = null,
      transFat = grams?.let { Mass.grams(it) }, metadata = Metadata.manualEntry(),
    )
    // Half of the first meal lies in the range, all of the second, none of the third; the fourth has no trans fat.
    val meals = listOf(meal(-1800, 1800, 4.0), meal(600, 1200, 1.0), meal(3600, 7200, 5.0), meal(0, 600, null))
    // Resuming with the meal list adds each meal's trans fat, scaled by its overlap with the
    // range, to the accumulator.
    ContinuationRouter(AggregateRequest(setOf(NutritionRecord.TRANS_FAT_TOTAL), range), 2, accumulator).resume(meals)
    // 4 g x 1/2 + 1 g x 1 + 5 g x 0 = 3 g; the meal with no trans fat adds nothing.
    assertEquals(3.0, accumulator.total, 1e-9)
    assertEquals(1, accumulator.recordIds.size)
  }

  @Test
  fun continuationRouterPassesValuesOnAndStopsWhenThePredicateFails() = runBlocking {
    val seen = mutableListOf<Any?>()
    val downstream = SuspendAction { seen += it }
    // A block router runs the block with the value first and then hands the same value downstream,
    // giving "each 1" then 1.
    ContinuationRouter(downstream, SuspendBlock { seen += "each $it" }).resume(1)
    // A predicate router forwards a value only while the predicate holds; 1 < 2 passes, so 1 is
    // added.
    val whileSmall = ContinuationRouter(SuspendPredicate { (it as Int) < 2 }, 0, downstream)
    whileSmall.resume(1)
    // 5 fails the predicate, so resume throws UnexpectedSuspendException and downstream sees
    // nothing more.
    val stopped = runCatching { whileSmall.resume(5) }.exceptionOrNull()
    assertEquals(listOf("each 1", 1, 1), seen)
    assertTrue(stopped is UnexpectedSuspendException)
  }

  private fun requestRoute(resultCode: Int, data: Intent?): RecordingPromise {
    // A fully set up MainActivity is needed because the route request starts an activity for
    // result from it.
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val promise = RecordingPromise()
    runBlocking {
      // The request runs in its own coroutine. yield lets it proceed until it has started the
      // activity and suspended to wait for the result.
      val request = launch { ExerciseRouteRequest("session-1", promise) }
      yield()
      val started = shadowOf(activity).nextStartedActivityForResult
      assertEquals("session-1", started.intent.getStringExtra("android.health.connect.extra.SESSION_ID"))
      // Feeding the result back through the shadow resumes the waiting request. The join with a 5
      // s timeout fails the test instead of hanging if the request never completes.
      shadowOf(activity).receiveResult(started.intent, resultCode, data)
      withTimeout(5000) { request.join() }
    }
    return promise
  }

  @Test
  fun exerciseRouteResolvesTheGrantedRouteAndRejectsARefusal() {
    val location = PlatformRoute.Location.Builder(day, 52.5, 13.4).build()
    // A granted result carries the platform route in the exercise-route extra, and the promise
    // resolves with a route array whose points hold latitude and longitude.
    val granted = requestRoute(Activity.RESULT_OK, Intent().putExtra("android.health.connect.extra.EXERCISE_ROUTE", PlatformRoute(listOf(location))))
    val point = (granted.value as ReadableMap).getArray("route")!!.map(0)
    assertEquals(52.5, point.getDouble("latitude"), 0.0)
    assertEquals(13.4, point.getDouble("longitude"), 0.0)

    val refused = requestRoute(Activity.RESULT_CANCELED, null)
    // A canceled result with no data rejects the promise with code 4 and a denial message.
    assertEquals("4", refused.code)
    assertEquals("Request to access exercise route denied", refused.value)
  }
}
