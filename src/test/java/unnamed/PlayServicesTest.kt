/*
 * Tests Play-services-style helpers. DispatchRunnable applies the action chosen by an integer kind
 * to its target: connection callbacks, a wake-lock timeout that fully releases only a held lock,
 * and an RPC timeout that fails a pending task once. HandlerExecutor kinds run posted work in
 * order on the handler's thread. DirectExecutor runs tasks on the caller's thread and does not
 * record shutdown. SchedulerConfig computes backoff delays per priority against an injected clock
 * and behaves as a value object.
 */
package unnamed

import android.os.Handler
import android.os.HandlerThread
import org.robolectric.RuntimeEnvironment
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PlayServicesTest {
  @Test
  fun connectionRunnablesActOnTheirTargets() {
    val suspended = SuspendableConnection()
    DispatchRunnable(0, suspended).run()
    assertEquals(0, suspended.suspendedCause)

    val connection = ApiConnection(ApiClient())
    DispatchRunnable(1, connection).run()
    assertTrue(connection.connected)

    // Kind 2 makes the client disconnect, and the reason names the client class and the sign-out.
    DispatchRunnable(2, ModuleLogger(connection)).run()
    assertEquals("unnamed.ApiClient disconnecting because it was signed out.", connection.client.disconnectReason)

    val handler = ApiHandler()
    DispatchRunnable(3, handler).run()
    assertEquals(listOf(4), handler.callbacks.delivered.map { it.statusCode })

    // This pairing of target and result is expected to fail with NullPointerException when run.
    assertThrows(NullPointerException::class.java) { DispatchRunnable(ClientManager(), BitmapResult()).run() }
  }

  @Test
  fun timeoutForceReleasesOnlyAHeldWakeLock() {
    val held = WakeLockHolder(RuntimeEnvironment.getApplication(), "sync")
    // The lock is acquired twice, yet one timeout run brings the count to 0 and logs the
    // force-release once.
    held.acquire()
    held.acquire()
    DispatchRunnable(5, held).run()
    assertFalse(held.isHeld)
    assertEquals(0, held.count)
    assertEquals(1, ShadowLog.getLogsForTag("WakeLock").count { it.msg == "sync ** IS FORCE-RELEASED ON TIMEOUT **" })

    val idle = WakeLockHolder(RuntimeEnvironment.getApplication(), "idle")
    // An unheld lock is left alone and nothing is logged for it.
    DispatchRunnable(5, idle).run()
    assertFalse(idle.isHeld)
    assertTrue(ShadowLog.getLogsForTag("WakeLock").none { it.msg.startsWith("idle") })
  }

  @Test
  fun rpcTimeoutFailsAPendingTaskOnlyOnce() {
    val task = TaskCompletion()
    // The first timeout fails the task with IOException "TIMEOUT"; the second run keeps that
    // exception and logs nothing more.
    DispatchRunnable(6, task).run()
    val failure = task.exception
    assertTrue(failure is IOException && failure.message == "TIMEOUT")
    DispatchRunnable(6, task).run()
    assertSame(failure, task.exception)
    assertEquals(1, ShadowLog.getLogsForTag("Rpc").count { it.msg == "No response" })

    var completed = 0
    DispatchRunnable(7, SynchronizedListener(CompletionListener { completed++ })).run()
    assertEquals(1, completed)
  }

  @Test
  fun executorsRunInOrderOnTheirThreads() {
    val thread = HandlerThread("worker").apply { start() }
    // Kinds 0 and 1 both post to the given handler, so both tasks run on the "worker" thread in
    // submission order.
    for (kind in 0..1) {
      val seen = java.util.Collections.synchronizedList(mutableListOf<String>())
      val done = CountDownLatch(2)
      val executor = HandlerExecutor(Handler(thread.looper), kind)
      executor.execute { seen += "a:" + Thread.currentThread().name; done.countDown() }
      executor.execute { seen += "b:" + Thread.currentThread().name; done.countDown() }
      assertTrue(done.await(5, TimeUnit.SECONDS))
      assertEquals(listOf("a:worker", "b:worker"), seen)
    }
    thread.quitSafely()

    val inline = mutableListOf<Thread>()
    DirectExecutor.INSTANCE.execute { inline += Thread.currentThread() }
    DirectExecutor.INSTANCE.submit { inline += Thread.currentThread() }
    // Shutdown is ignored: the executor never reports shut down or terminated, shutdownNow returns
    // no tasks, and awaitTermination returns true at once.
    DirectExecutor.INSTANCE.shutdown()
    assertEquals(listOf(Thread.currentThread(), Thread.currentThread()), inline)
    assertFalse(DirectExecutor.INSTANCE.isShutdown || DirectExecutor.INSTANCE.isTerminated)
    assertTrue(DirectExecutor.INSTANCE.shutdownNow().isEmpty())
    assertTrue(DirectExecutor.INSTANCE.awaitTermination(0, TimeUnit.SECONDS))
    DirectExecutor.INSTANCE.close()
  }

  @Test
  fun backoffGrowsAndIsClamped() {
    var now = 0L
    val clock = TimeSource { now }
    val values = hashMapOf(TaskPriority.DEFAULT to DelayConfig(1000, 60_000))
    val config = SchedulerConfig(clock, values)
    // Attempt 1 gives the 1000 base delay, and later attempts grow to 10905 and 31060.
    assertEquals(1000, config.computeBackoffDelay(TaskPriority.DEFAULT, 0, 1))
    assertEquals(10905, config.computeBackoffDelay(TaskPriority.DEFAULT, 0, 3))
    assertEquals(31060, config.computeBackoffDelay(TaskPriority.DEFAULT, 0, 4))
    now = 1000
    // With the clock at 1000 and 6000 passed in, the result is 5000, which is 6000 minus the clock
    // and larger than the base.
    assertEquals(5000, config.computeBackoffDelay(TaskPriority.DEFAULT, 6000, 1))
    // By attempt 6 the delay is clamped to the 60000 maximum.
    assertEquals(60_000, config.computeBackoffDelay(TaskPriority.DEFAULT, 0, 6))
    // A priority with no DelayConfig entry throws NullPointerException.
    assertThrows(NullPointerException::class.java) { config.computeBackoffDelay(TaskPriority.HIGHEST, 0, 1) }
    // Equality and hashCode compare the clock and the values map by content, so a copied HashMap
    // matches.
    assertEquals(config, SchedulerConfig(clock, HashMap(values)))
    assertEquals(config.hashCode(), SchedulerConfig(clock, HashMap(values)).hashCode())
    assertEquals("SchedulerConfig{clock=$clock, values=$values}", config.toString())
  }
}
