/*
 * Bundles ten background jobs into one suspend function object: the constructor fills `target`,
 * `input` and `extra`, and `kind` picks which private job `invoke` runs with them. Each job casts
 * these fields, and for kinds 2, 3, 4 and 6 also the receiver passed to `invoke`, to the types it
 * needs. The jobs cover asset download, bitmap writing, channel-flow production, store reads and
 * queued store updates, permission queries, staged loads, subscription runs, response-body
 * streaming and secure-store reads. Most jobs return `Unit`. Kinds 0, 4, 7 and the fallback return
 * the value their work produces.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import com.facebook.react.bridge.Promise
import expo.modules.fetch.NativeResponse
import expo.modules.fetch.ResponseState
import expo.modules.securestore.SecureStoreOptions
import java.io.File
import java.io.FileOutputStream
import java.net.URI
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.onClosed
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.withContext

/**
 * Suspend block shared by several callers; the [kind] given at construction
 * picks the job that runs.
 */
@OptIn(InternalCoroutinesApi::class)
class AsyncWorkTask(
    private val target: Any?,
    private val input: Any?,
    private val extra: Any?,
    private val kind: Int
) : suspend (Any?) -> Any? {

    /**
     * Leaves `target` null, so it fits kinds whose job never reads `target`, such as 2 to 6 and 8.
     */
    constructor(input: Any?, extra: Any?, kind: Int) : this(null, input, extra, kind)

    /**
     * Sets only `extra`, which is all that kinds 3 and 6 need besides the receiver.
     */
    constructor(kind: Int, extra: Any?) : this(null, null, extra, kind)

    /**
     * A mismatch between `kind` and the stored argument types shows up here as a
     * ClassCastException from the branch's casts.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> AssetDownloadTask(target as AssetDownloader, input as URI, extra as File)
            1 -> BmpTransformTask(target as BitmapLoadRequest, input as Bitmap, extra as BitmapResult)
            2 -> ChannelFlowProduceTask(receiver as CoroutineScope, input as FlowCollector<Any?>, extra as ChannelFlow<*>)
            3 -> DataStoreDataTask(receiver as FlowCollector<Any?>, extra as PermissionRequester)
            4 -> DataStoreUpdateTask(receiver as CoroutineScope, input as PermissionRequester, extra as Function2<*, *, *>)
            5 -> GrantedPermissionsTask(input as Promise, extra as HealthConnectHolder)
            6 -> CompositeGroupTask(receiver as AsyncLoader, extra as LoadTarget)
            7 -> KotlinSubscriptionTask(target as SubscriptionOwner, input as Subscription, extra as Long?)
            // Every kind outside 0 to 8, including negative values, falls to the secure-store
            // read.
            8 -> ResponseStreamBridgeTask(input as okhttp3.Response, extra as NativeResponse)
            else -> SecureKeyValueTask(target as SecureStoreModule, input as String, extra as SecureStoreOptions)
        }
    }

    // Copies the downloaded asset into the file and returns the file's uri.
    private suspend fun AssetDownloadTask(downloader: AssetDownloader, uri: URI, file: File): Any? {
        // Any exception from opening the stream, creating the file, copying or building the uri is
        // rethrown as a ModuleException that names the source uri.
        try {
            // `copyTo` returns the number of bytes copied. Both `use` blocks close their stream
            // even when the copy fails, and the output is closed before the input.
            val copied = downloader.openStream(uri).use { stream ->
                FileOutputStream(file).use { output -> stream.copyTo(output, 8192) }
            }
            // An empty download only logs a warning. The empty file's uri is still returned.
            if (copied == 0L) {
                Log.w(
                    "ExpoAsset",
                    "Asset downloaded to $file is empty. It might be conflicting with another asset, or corrupted."
                )
            }
            return Uri.fromFile(file)
        } catch (e: Exception) {
            throw ModuleException("Unable to download asset from url: $uri", e)
        }
    }

    // Writes the bitmap out and hands the result to the worker.
    private suspend fun BmpTransformTask(worker: BitmapLoadRequest, bitmap: Bitmap, sampled: BitmapResult): Any? {
        // The bitmap is written with the request's compress format and quality to its output uri.
        // The uri that comes back is the one passed on in the result.
        val uri = BitmapUtils.writeToUri(
            worker.context,
            bitmap,
            worker.compressFormat,
            worker.compressQuality,
            worker.outputUri
        )
        // The error slot is null, and the sample size is taken from the sampled result.
        worker.onResult(ImageLoadResult(bitmap, uri, null, sampled.sampleSize))
        return Unit
    }

    // Runs the flow's producer in its own coroutine and forwards everything it sends.
    private suspend fun ChannelFlowProduceTask(scope: CoroutineScope, collector: FlowCollector<Any?>, flow: ChannelFlow<*>): Any? {
        // An optional channel (-3) is produced through a buffered one (-2).
        val capacity = if (flow.capacity == -3) -2 else flow.capacity
        // The channel uses the adjusted capacity together with the flow's own overflow policy.
        val channel = Channel<Any?>(capacity, flow.onBufferOverflow)
        // The producer's context merges the scope's context with the flow's context.
        val producer = ProducerCoroutine(scope.newCoroutineContext(flow.context), channel)
        // An ATOMIC start means the producer block begins running even if the producer is
        // cancelled before it is dispatched.
        producer.start(CoroutineStart.ATOMIC, producer, FlowProducerBlock(flow, null, 0))
        // Suspends until the producer's channel closes, re-emitting each element to the collector.
        collector.emitAll(producer)
        return Unit
    }

    // Emits the store's first state, then its later updates.
    private suspend fun DataStoreDataTask(collector: FlowCollector<Any?>, store: PermissionRequester): Any? {
        // The first state is read on the store's own coroutine context. A ResultHolder emits its
        // value and continues to updates, the failure states throw, a final state ends with
        // nothing more, and any other state continues to updates without a first emission.
        val startState = withContext(store.scope.coroutineContext, StoreStep(store, null, 2)) as StoreState
        if (startState is ResultHolder) {
            collector.emit(startState.value)
        } else if (startState is UninitializedState) {
            error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
        } else if (startState is ReadExceptionState) {
            throw startState.exception
        } else if (startState is FinalState) {
            return Unit
        }
        // Each stage wraps the one before it, so collecting `updates` runs the chain outward from
        // the cache flow. `startState` is captured by one of the stages.
        val cacheFlow = store.cache.state as CacheFlow
        val onStart = StoreStep(store, null, 0)
        val started = ChainedFlow(onStart, 26, cacheFlow)
        val untilFinal = ChainedFlow(started, 28, SuspendStep(2, null))
        val afterStart = ChainedFlow(untilFinal, 27, CapturingStep(4, null, startState))
        val mapped = MappingFlow(18, afterStart)
        val updates = CompletionFlow(mapped, StoreCompletionStep(store, null))
        // A collector that has already failed rethrows its error instead of collecting.
        if (collector is AbortedCollector) {
            throw collector.error
        }
        // Suspends for as long as `updates` keeps emitting.
        updates.collect(collector)
        return Unit
    }

    // Queues an update for the store's writer and waits for its answer.
    private suspend fun DataStoreUpdateTask(
        scope: CoroutineScope,
        store: PermissionRequester,
        transform: Function2<*, *, *>
    ): Any? {
        // `ack` is completed by the store's writer. `await` then returns its value or rethrows its
        // exception.
        val ack = CompletableDeferred<Any?>()
        // The message carries the transform, the ack, the cache's current state and the caller's
        // context.
        val message = ReadableRequest(transform as suspend (Any?) -> Any?, ack, store.cache.currentState(), scope.coroutineContext)
        val actor = store.writeActor
        // `trySend` never suspends. A closed channel throws its cause, or
        // ClosedSendChannelException when it has none. Any other failure, such as a full buffer,
        // fails the `check`.
        val sendResult = (actor.channel as SendChannel<Any?>).trySend(message)
        sendResult.onClosed { throw it ?: ClosedSendChannelException("Channel was closed normally") }
        check(sendResult.isSuccess)
        // The first queued message starts the consumer.
        if (((actor.counter as AtomicCounter).count as AtomicInteger).getAndIncrement() == 0) {
            (actor.scope as CoroutineScope).launch(block = CoroutineTask(18, null, actor) as suspend CoroutineScope.() -> Unit)
        }
        // Suspends until the writer answers this message.
        return ack.await()
    }

    /**
     * A successful query resolves the promise, and any exception rejects it instead. Either way
     * the job returns `Unit` and does not throw.
     */
    private suspend fun GrantedPermissionsTask(promise: Promise, module: HealthConnectHolder): Any? {
        try {
            promise.resolve(HealthConnectRequests.permissions.execute(module.healthConnectClient.permissionController))
        } catch (e: Exception) {
            CoroutineUtil.rejectWithError(promise, e)
        }
        return Unit
    }

    /**
     * The three loads run one after another, and each result is stored before the next load
     * starts. A result that is not a LoadedValue throws at its cast.
     */
    private suspend fun CompositeGroupTask(loader: AsyncLoader, target: LoadTarget): Any? {
        target.firstResult = loader.load(TargetCallback(10, target), TargetListener(target)) as LoadedValue
        target.secondResult = loader.load(TargetProvider(target, 1), TargetCallback(27, target)) as LoadedValue
        target.thirdResult = loader.load(TargetProvider(target, 0), BoxedValue(22, target)) as LoadedValue
        return Unit
    }

    private suspend fun KotlinSubscriptionTask(owner: SubscriptionOwner, subscription: Subscription, value: Long?): Any? {
        // Returns whatever the owner's runner returns for the wrapped subscription step.
        return owner.runner.run(WrappedStep(SubscriptionStep(subscription, value, null, 4), null, 1))
    }

    // Streams the body into the native response, then marks it complete.
    private suspend fun ResponseStreamBridgeTask(httpResponse: okhttp3.Response, response: NativeResponse): Any? {
        // With no body, the job returns without changing the response's state or sending events.
        val source = httpResponse.body?.source() ?: return Unit
        try {
            NativeResponse.pumpResponseBodyStream(response, source)
        } finally {
            // Runs on the IO dispatcher under NonCancellable, so this step still runs when pumping
            // throws or the coroutine is cancelled.
            withContext(NonCancellable + Dispatchers.IO, SuspendStep(4, null, httpResponse))
        }
        // "didComplete" is sent only if streaming had started. The state change and
        // "readyForJSFinalization" follow on every pump that finishes without throwing.
        if (response.getState() == ResponseState.BODY_STREAMING_STARTED) {
            response.sendEvent("didComplete")
        }
        response.setState(ResponseState.BODY_COMPLETED)
        response.sendEvent("readyForJSFinalization")
        return Unit
    }

    private suspend fun SecureKeyValueTask(store: SecureStoreModule, key: String, options: SecureStoreOptions): Any? {
        return store.getItem(key, options)
    }
}
