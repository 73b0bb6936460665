/*
 * Runs one of several suspendable jobs, chosen by taskId, as a hand-written coroutine state
 * machine: invoke makes a fresh copy through create, and invokeSuspend sends that copy to the run
 * method for its id. Each run method casts receiver and argument to the types its job needs. It
 * stores the next label before each suspending call and returns COROUTINE_SUSPENDED when that call
 * suspends. On resume it rethrows any failure carried in the result before going on. The jobs
 * cover a biometric prompt, audio polling, bitmap crop and decode, file copying, Health Connect
 * permissions and routes, preference storage, configuration events and a counted channel drain; a
 * label outside the expected values is reported as a resume before invoke.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.hardware.biometrics.BiometricManager
import android.net.Uri
import android.os.Build
import android.util.Log
import app.lorvilix.app.R
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableArray
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.ExerciseRoute
import expo.modules.audio.BaseAudioPlayer
import java.io.File
import java.io.InputStream
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.Cipher
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * taskId picks the job and is kept by every copy, and argument is shared unchanged by all copies
 * made through create; what receiver holds depends on the id.
 */
class CoroutineTask(
  val taskId: Int,
  completion: Continuation<Any?>?,
  val argument: Any?,
) : BaseArityLambda(completion), Function2<Any?, Any?, Any?> {

  /**
   * Per-job input, set by the secondary constructor or by create; the group job (taskId 18) also
   * uses it to keep its body across a receive suspension and clears it afterward.
   */
  var receiver: Any? = null

  /**
   * Resume point: 0 means not started, and each run method sets it just before a suspending call
   * so the next invokeSuspend continues after that call; the meaning of 1 and 2 differs per job.
   */
  var label = 0

  /**
   * Takes receiver first and taskId last; the primary constructor leaves receiver null, so it is
   * assigned after delegation.
   */
  constructor(
    receiver: Any?,
    argument: Any?,
    completion: Continuation<Any?>?,
    taskId: Int
  ) : this(taskId, completion, argument) {
    this.receiver = receiver
  }

  /**
   * The copy starts with label 0, so it runs from the beginning. Example: taskId 2 with value set
   * to a CoroutineScope gives a copy whose receiver is that scope, while taskId 4 keeps this
   * task's FileWriteRequest whatever value is passed.
   */
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
    val copy = CoroutineTask(taskId, completion as Continuation<Any?>, argument)
    // Some tasks keep their bound receiver, others take the invocation value, task 18 takes none
    when (taskId) {
      0, 4, 6, 8, 9, 10, 13, 14, 15, 16, 17 -> copy.receiver = receiver
      18 -> {}
      else -> copy.receiver = value
    }
    return copy
  }

  override fun invoke(
    p1: Any?,
    p2: Any?
  ): Any? {
    // Every call runs on a new copy, so this instance's label and receiver are never changed by
    // the run it starts.
    val task = create(p1, p2 as Continuation<*>) as CoroutineTask
    // The polling task never completes normally
    if (taskId == 1) {
      // The copy's return value is discarded; the caller sees suspension even if the copy's first
      // emit and wait complete without suspending.
      task.invokeSuspend(Result.success(Unit))
      return COROUTINE_SUSPENDED
    }
    return task.invokeSuspend(Result.success(Unit))
  }

  override fun invokeSuspend(outcome: Result<Any?>): Any? {
    // Folds the Result into the one value each run method takes: a failure wrapper when it holds
    // an exception, otherwise its value, which throwOnFailure later rethrows or passes.
    val result: Any? = outcome.exceptionOrNull()?.let { CoroutineResults.failure(it) } ?: outcome.getOrNull()
    // Ids 0 to 18 each have their own run method; any other id falls back to a single emit.
    return when (taskId) {
      0 -> runBiometricAuthentication(result)
      1 -> runAudioPolling(result)
      2 -> runBitmapLoad(result)
      3 -> runImageDecode(result)
      4 -> runFileWrite(result)
      5 -> runPermissionBatch(result)
      6 -> runResultHolder(result)
      7 -> runReadableRequest(result)
      8 -> runPermissionLauncher(result)
      9 -> runPermissionRequest(result)
      10 -> runHealthConnectCheck(result)
      11 -> runPermissionRegistration(result)
      12 -> runExerciseRoute(result)
      13 -> runPreferenceEdit(result)
      14 -> runPreferenceRead(result)
      15 -> runContextCallback(result)
      16 -> runConfigurationRefresh(result)
      17 -> runConfigurationChanged(result)
      18 -> runConcurrencyGroup(result)
      else -> runSuspendAction(result)
    }
  }

  /**
   * Shows a crypto-backed biometric prompt and suspends until AuthCallback completes the wrapper;
   * a resume with label 1 sends the delivered value through finishAuthentication.
   */
  private fun runBiometricAuthentication(result: Any?): Any? {
    if (label != 0) {
      if (label != 1) {
        IllegalStateLogger.fail("call to 'resume' before 'invoke' with coroutine")
        return null
      }
      CoroutineResults.throwOnFailure(result)
      return finishAuthentication(result)
    }

    CoroutineResults.throwOnFailure(result)
    // receiver is the BiometricRequest kept from the copied task, because taskId 0 keeps its
    // receiver in create; the Cipher in argument becomes the crypto object.
    val request = receiver as BiometricRequest
    val cipher = argument as Cipher

    // Set before the prompt starts so that a resume through the intercepted continuation lands in
    // the label 1 branch.
    label = 1

    // AuthCallback gets this wrapper; getOrThrow at the end returns either COROUTINE_SUSPENDED or
    // an outcome that has already arrived.
    val wrapper = CancellableResult(this.intercepted())

    val activityRef = request.host as FragmentActivityRef
    val executor = request.executor as Executor?
    val authCallback = AuthCallback(request, wrapper)

    if (executor == null) {
      Assertions.fail("Executor must not be null.")
      return null
    }

    val fragmentManager = activityRef.fragmentManager()
    val store = activityRef.viewModelStore()
    val factory = activityRef.viewModelFactory()
    val defaults = activityRef.creationExtras()

    // The view model key is the default-key prefix plus the class's qualified name; a class
    // without one ends the task.
    val holder = ConcurrencyGroup(store, factory, defaults)
    val kclass = Reflection.factory.getOrCreateKotlinClass(BiometricViewModel::class.java)
    val className = kclass.qualifiedName
    if (className == null) {
      Assertions.fail("Local and anonymous classes can not be ViewModels")
      return null
    }

    val viewModel = holder.get(kclass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$className") as BiometricViewModel
    // Gives the view model the caller's executor and the AuthCallback that holds the wrapper.
    viewModel.clientExecutor = executor
    viewModel.clientCallback = authCallback

    val promptInfo = request.promptInfo as PromptInfo?
    val cryptoWrapper = CryptoObjectWrapper(cipher)

    if (promptInfo == null) {
      Assertions.fail("PromptInfo cannot be null.")
      return null
    }

    if ((0xf and 0xff) == 255) {
      Assertions.fail("Crypto-based authentication is not supported for Class 2 (Weak) biometrics.")
      return null
    }

    // Below API 30, a prompt that allows a device credential is rejected when it is paired with a
    // cipher.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && DeviceCredentialChecker.isDeviceCredentialAllowed(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
      Assertions.fail("Crypto-based authentication is not supported for device credential prior to API 30.")
      return null
    }

    // Labelled block so the confirm-credential path can leave early; the failure branches here
    // only log, and control still reaches getOrThrow below in every case.
    run authenticate@{
      if (fragmentManager == null) {
        Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.")
      } else if (fragmentManager.isStateSaved()) {
        Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().")
      } else {
        // Reuses a fragment found by tag; otherwise it adds one and executes pending transactions
        // at once, so the fragment is attached before its activity and view model are read.
        var fragment = fragmentManager.findFragmentByTag("androidx.biometric.BiometricFragment") as BiometricFragment?
        if (fragment == null) {
          fragment = BiometricFragment()
          val transaction = FragmentTransactionRef(fragmentManager)
          transaction.doAddOp(0, fragment, "androidx.biometric.BiometricFragment", 1)
          transaction.commitInternal(true, true)
          fragmentManager.execPendingActions(true)
          fragmentManager.forcePostponedTransactions()
        }

        val hostActivity = fragment.getActivity()
        if (hostActivity == null) {
          Log.e("BiometricFragment", "Not launching prompt. Client activity was null.")
        } else {
          val vm = fragment.viewModel
          vm.promptInfo = promptInfo
          vm.cryptoObject = cryptoWrapper
          // When the fragment manages the device credential button, the negative button text
          // becomes the confirm-password string; otherwise any earlier override is cleared.
          val hasCredential = fragment.isManagingDeviceCredentialButton()
          val vm2 = fragment.viewModel
          if (hasCredential) {
            vm2.negativeButtonTextOverride = fragment.getString(R.string.confirm_device_credential_password)
          } else {
            vm2.negativeButtonTextOverride = null
          }
          // If canAuthenticate reports a nonzero status, the confirm-credential activity is
          // launched instead of the biometric prompt, and the view model is marked as awaiting its
          // result.
          if (fragment.isManagingDeviceCredentialButton()) {
            val r = BiometricManagerRef(hostActivity)
            if (BiometricRequest(r).canAuthenticate(255) != 0) {
              fragment.viewModel.isAwaitingResult = true
              fragment.launchConfirmCredentialActivity()
              return@authenticate
            }
          }
          // A delayed prompt is shown later through BiometricRetryTask after 600 ms instead of
          // now.
          if (fragment.viewModel.isDelayingPrompt) {
            fragment.handler.postDelayed(BiometricRetryTask(fragment), 600L)
          } else {
            fragment.showPromptForAuthentication()
          }
        }
      }
    }

    // COROUTINE_SUSPENDED means no result has arrived yet; the value comes later by a resume with
    // label 1.
    val outcome = wrapper.getOrThrow()
    if (outcome === COROUTINE_SUSPENDED) {
      return COROUTINE_SUSPENDED
    }
    return finishAuthentication(outcome)
  }

  /**
   * A null outcome becomes an AuthenticationException with code 0; otherwise the
   * AuthenticationResult is the task's result.
   */
  private fun finishAuthentication(outcome: Any?): Any? {
    val result = outcome as AuthenticationResult?
    if (result == null) {
      throw AuthenticationException("Couldn't get the authentication result", 0)
    }
    return result
  }

  /**
   * Emits Unit into the collector, then alternates waiting for player.updateInterval with emitting
   * again. A resume with label 2 (after a wait) emits before waiting again, and label 1 (after an
   * emit) goes straight to the next wait, so ticks and waits keep alternating across suspensions.
   */
  private fun runAudioPolling(result: Any?): Any? {
    val flow = receiver as FlowCollector
    val player = argument as BaseAudioPlayer

    if (label == 0 || label == 2) {
      CoroutineResults.throwOnFailure(result)
      label = 1
      if (FlowUtils.emit(flow, Unit, this) === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
      }
    } else if (label == 1) {
      CoroutineResults.throwOnFailure(result)
    } else {
      IllegalStateLogger.fail("call to 'resume' before 'invoke' with coroutine")
      return null
    }

    while (true) {
      // Read again on each pass, so a changed interval takes effect at the next wait.
      val position = player.updateInterval.toLong()
      label = 2
      if (DeviceCredentialChecker.delay(position, this) === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
      }
      label = 1
      if (FlowUtils.emit(flow, Unit, this) !== COROUTINE_SUSPENDED) {
        continue
      }
      return COROUTINE_SUSPENDED
    }
  }

  /**
   * Crops from request.uri, or from request.bitmap when there is no uri, resizes to reqWidth by
   * reqHeight, and launches AsyncWorkTask to deliver the result. Problems are reported through
   * onPostExecute: label 1 marks a suspended report of a missing source, and label 2 a suspended
   * report of an exception.
   */
  private fun runBitmapLoad(result: Any?): Any? {
    val request = argument as BitmapLoadRequest

    if (label == 0) {
      CoroutineResults.throwOnFailure(result)
      val scope = receiver as CoroutineScope
      try {
        // A cancelled scope skips all work, and the task ends with Unit without reporting
        // anything.
        if (CoroutineActiveCheck.isActive(scope)) {
          val uri = request.uri
          val bitmapResult: BitmapResult
          if (uri != null) {
            bitmapResult = BitmapUtils.cropBitmap(
              request.context,
              uri,
              request.cropPoints,
              request.degreesRotated,
              request.orgWidth,
              request.orgHeight,
              request.fixAspectRatio,
              request.aspectRatioX,
              request.aspectRatioY,
              request.reqWidth,
              request.reqHeight,
              request.flipHorizontally,
              request.flipVertically
            )
          } else {
            val source = request.bitmap
            if (source == null) {
              // Neither a uri nor a bitmap: the report carries no image and no error.
              val failure = ImageLoadResult(null, null, null, 1)
              label = 1
              if (BitmapLoadRequest.onPostExecute(request, failure, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
              }
              return Unit
            }
            bitmapResult = BitmapUtils.cropBitmapObjectHandleOOM(
              source,
              request.cropPoints,
              request.degreesRotated,
              request.fixAspectRatio,
              request.aspectRatioX,
              request.aspectRatioY,
              request.flipHorizontally,
              request.flipVertically
            )
          }
          val bitmap = BitmapUtils.resizeBitmap(
            bitmapResult.bitmap as Bitmap,
            request.reqWidth,
            request.reqHeight,
            request.options
          )
          // The task returns Unit right after this launch call, with no suspension point between
          // them.
          CoroutineUtil.launch(
            scope,
            DispatcherHolder.dispatcher,
            null,
            AsyncWorkTask(request, bitmap, bitmapResult, 1),
            2
          )
        }
        return Unit
      } catch (e: Exception) {
        val failure = ImageLoadResult(null, null, e, 1)
        label = 2
        if (BitmapLoadRequest.onPostExecute(request, failure, this) === COROUTINE_SUSPENDED) {
          return COROUTINE_SUSPENDED
        }
        return Unit
      }
    }
    // After a missing-source report resumes, a failure it carries is reported once more as an
    // error, with label 2.
    if (label == 1) {
      try {
        CoroutineResults.throwOnFailure(result)
      } catch (e: Exception) {
        val failure = ImageLoadResult(null, null, e, 1)
        label = 2
        if (BitmapLoadRequest.onPostExecute(request, failure, this) === COROUTINE_SUSPENDED) {
          return COROUTINE_SUSPENDED
        }
        return Unit
      }
      return Unit
    }
    // Label 2 follows an error report; a failure there is rethrown, not reported again.
    if (label == 2) {
      CoroutineResults.throwOnFailure(result)
      return Unit
    }

    IllegalStateLogger.fail("call to 'resume' before 'invoke' with coroutine")
    return null
  }

  /**
   * Decodes a bitmap sampled to request.width by request.height, reads EXIF data from a second
   * stream on the same uri, and sends an ImageLoadEvent to ImageDispatchTask through withContext.
   * Label 1 marks a suspended success dispatch, and label 2 a suspended failure dispatch.
   */
  private fun runImageDecode(result: Any?): Any? {
    val request = argument as ImageDecodeRequest
    val context: Context = request.context
    val uri: Uri = request.uri

    if (label == 0) {
      CoroutineResults.throwOnFailure(result)
      val scope = receiver as CoroutineScope
      var decoded: BitmapResult? = null
      try {
        // Cancellation is checked before and after decoding, so a scope cancelled during the
        // decode sends no event at all.
        if (!CoroutineActiveCheck.isActive(scope)) {
          return Unit
        }
        decoded = BitmapUtils.decodeSampledBitmap(
          context,
          uri,
          request.width,
          request.height
        )
        if (!CoroutineActiveCheck.isActive(scope)) {
          return Unit
        }
        val bitmap = decoded.bitmap as Bitmap
        // EXIF reading is best effort: any Throwable while opening or parsing leaves it null,
        // which finishDecode treats as no rotation and no flip; use closes the stream.
        var orientation: ExifReader? = null
        try {
          val stream: InputStream? = context.contentResolver.openInputStream(uri)
          if (stream != null) {
            orientation = stream.use { ExifReader(it) }
          }
        } catch (ignored: Throwable) {
        }
        // Called inside the try, so an Exception from finishDecode or its dispatch is reported
        // through sendDecodeFailure.
        return finishDecode(request, decoded, bitmap, orientation)
      } catch (e: Exception) {
        return sendDecodeFailure(request, uri, e)
      }
    }

    // Resuming after a success dispatch: a failure carried by the resume is reported as a decode
    // failure.
    if (label == 1) {
      try {
        CoroutineResults.throwOnFailure(result)
      } catch (e: Exception) {
        return sendDecodeFailure(request, uri, e)
      }
      return Unit
    }
    if (label == 2) {
      CoroutineResults.throwOnFailure(result)
      return Unit
    }

    IllegalStateLogger.fail("call to 'resume' before 'invoke' with coroutine")
    return null
  }

  /**
   * Maps the Orientation tag to rotation and flips: 3 gives 180, 6 gives 90, 8 gives 270, 5 gives
   * 90 with a horizontal flip, 7 gives 90 with a vertical flip, 2 and 4 flip without rotating, and
   * any other value gives 0 with no flip.
   */
  private fun finishDecode(
    request: ImageDecodeRequest,
    decoded: BitmapResult,
    bitmap: Bitmap,
    exif: ExifReader?
  ): Any? {
    val orientation: Int
    val flipH: Boolean
    val flipV: Boolean
    if (exif != null) {
      val d = exif.getAttributeInt(1, "Orientation")
      orientation = if (d == 3) 180 else if (d == 5 || d == 6 || d == 7) 90 else if (d == 8) 270 else 0
      val hFlip = d == 2 || d == 5
      flipH = hFlip
      val vFlip = d == 4 || d == 7
      flipV = vFlip
    } else {
      orientation = 0
      flipH = false
      flipV = false
    }
    // The event takes its bitmap, degrees and flips from ExifOrientation rather than the raw
    // values above, plus the decode's sampleSize, and carries no error.
    val exifOrientation = ExifOrientation(bitmap, orientation, flipH, flipV)
    val image = exifOrientation.bitmap as Bitmap
    val size = decoded.sampleSize
    val rotation = exifOrientation.degrees
    val mirrored = exifOrientation.flipHorizontally
    val flipped = exifOrientation.flipVertically
    val event = ImageLoadEvent(request.uri, image, size, rotation, mirrored, flipped, null)
    // Set before the dispatch, so a suspended withContext resumes in the label 1 branch of
    // runImageDecode.
    label = 1
    if (CoroutineUtil.withContext(
        DispatcherHolder.dispatcher,
        ImageDispatchTask(request, event, null, 2),
        this
      ) === COROUTINE_SUSPENDED
    ) {
      return COROUTINE_SUSPENDED
    }
    return Unit
  }

  /**
   * A failure event carries only the uri and the error, with sample size and rotation 0 and no
   * flips; label 2 makes any failure on resume propagate instead of being reported again.
   */
  private fun sendDecodeFailure(request: ImageDecodeRequest, uri: Uri, error: Exception): Any? {
    val event = ImageLoadEvent(uri, null, 0, 0, false, false, error)
    label = 2
    if (CoroutineUtil.withContext(
        DispatcherHolder.dispatcher,
        ImageDispatchTask(request, event, null, 2),
        this
      ) === COROUTINE_SUSPENDED
    ) {
      return COROUTINE_SUSPENDED
    }
    return Unit
  }

  /**
   * Hands request.file, the uri parsed from uriString and the app's ContentResolver to
   * FileCopyStep, run through runInterruptible; label 1 marks that this step suspended, and the
   * task ends with Unit.
   */
  private fun runFileWrite(result: Any?): Any? {
    val request = receiver as FileWriteRequest
    val context = argument as ReactApplicationContext

    if (label == 0) {
      CoroutineResults.throwOnFailure(result)
      val uri = Uri.parse(request.uriString)
      val file: File = request.file
      val resolver: ContentResolver = context.contentResolver
      label = 1
      if (CoroutineResults.runInterruptible(
          FileCopyStep(
            file,
            uri,
            resolver,
            1
          ),
          this
        ) === COROUTINE_SUSPENDED
      ) {
        return COROUTINE_SUSPENDED
      }
    } else if (label == 1) {
      CoroutineResults.throwOnFailure(result)
    } else {
      IllegalStateLogger.fail("call to 'resume' before 'invoke' with coroutine")
      return null
    }
    return Unit
  }

  /**
   * receiver is the invocation value given to create; the list and collector go to collectInto,
   * and the task ends with Unit once it returns, directly or after a resume.
   */
  private fun runPermissionBatch(result: Any?): Any? {
    val batch = receiver as FlowCollector
    val list = argument as List<*>

    if (label == 0) {
      CoroutineResults.throwOnFailure(result)
      label = 1
      if (CollectionUtils.collectInto(list, batch, this) === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
      }
    } else if (label == 1) {
      CoroutineResults.throwOnFailure(result)
    } else {
      IllegalStateLogger.fail("call to 'resume' before 'invoke' with coroutine")
      return null
    }
    return Unit
  }

  /**
   * Returns whatever the function returns, COROUTINE_SUSPENDED included; on a resume with label 1,
   * the delivered value becomes the task's result.
   */
  private fun runResultHolder(result: Any?): Any? {
    val function = receiver as Function2<Any?, Continuation<Any?>, Any?>

    if (label == 0) {
      CoroutineResults.throwOnFailure(result)
      val value = (argument as ResultHolder).value
      label = 1
      return function.invoke(value, this)
    }
    if (label == 1) {
      CoroutineResults.throwOnFailure(result)
      return result
    }

    IllegalStateLogger.fail("call to 'resume' before 'invoke' with coroutine")
    return null
  }

  /**
   * Passes the request and this continuation to emitTo, then ends with Unit.
   */
  private fun runReadableRequest(result: Any?): Any? {
    val request = receiver as ReadableRequest
    val requester = argument as PermissionRequester

    if (label == 0) {
      CoroutineResults.throwOnFailure(result)
      label = 1
      if (PermissionRequester.emitTo(requester, request, this) === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
      }
    } else if (label == 1) {
      CoroutineResults.throwOnFailure(result)
    } else {
      IllegalStateLogger.fail("call to 'resume' before 'invoke' with coroutine")
      return null
    }
    return Unit
  }

  /**
   * Runs a PermissionRegistration built from the handler and launcher through withContext; the
   * task ends with Unit, not with the value withContext produced.
   */
  private fun runPermissionLauncher(result: Any?): Any? {
    val launcher = receiver as PermissionLauncher
    val handler = argument as PermissionResultHandler

    if (label == 0) {
      CoroutineResults.throwOnFailure(result)
      label = 1
      if (CoroutineUtil.withContext(
          DispatcherHolder.dispatcher,
          PermissionRegistration(handler, launcher, null, 8),
          this
        ) === COROUTINE_SUSPENDED
      ) {
        return COROUTINE_SUSPENDED
      }
    } else if (label == 1) {
      CoroutineResults.throwOnFailure(result)
    } else {
      IllegalStateLogger.fail("call to 'resume' before 'invoke' with coroutine")
      return null
    }
    return Unit
  }

  /**
   * Turns a ReadableArray of maps with recordType and accessType into Health Connect permission
   * names, launches the request, waits on permissionResults for a set of strings, and resolves the
   * Promise in argument with records built from that set.
   */
  private fun runPermissionRequest(result: Any?): Any? {
    val resolved: Set<String>

    if (label == 0) {
      CoroutineResults.throwOnFailure(result)
      val list = ArrayList<String>()
      val iterable = (receiver as ReadableArray).toArrayList()
      for (entry in iterable) {
        val map = entry as HashMap<*, *>
        val recordType = map["recordType"]
        val accessType = map["accessType"]
        // Three record types map to fixed permission names; for example, accessType "write" with
        // recordType "ExerciseRoute" gives WRITE_EXERCISE_ROUTE. Other types are looked up in
        // PermissionRegistry, and an unknown type throws InvalidRecordTypeException out of the
        // task.
        val name: String? =
          if (TypeEquality.areEqual(accessType, "write") && TypeEquality.areEqual(recordType, "ExerciseRoute")) {
            "android.permission.health.WRITE_EXERCISE_ROUTE"
          } else if (TypeEquality.areEqual(accessType, "read") && TypeEquality.areEqual(recordType, "ReadHealthDataHistory")) {
            "android.permission.health.READ_HEALTH_DATA_HISTORY"
          } else if (TypeEquality.areEqual(accessType, "read") && TypeEquality.areEqual(recordType, "BackgroundAccessPermission")) {
            "android.permission.health.READ_HEALTH_DATA_IN_BACKGROUND"
          } else {
            val kclass = PermissionRegistry.map[recordType] as RecordType? ?: throw InvalidRecordTypeException()
            if (TypeEquality.areEqual(accessType, "write")) {
              HealthPermission.getWritePermission(kclass)
            } else if (TypeEquality.areEqual(accessType, "read")) {
              HealthPermission.getReadPermission(kclass)
            } else {
              // An accessType other than "read" or "write" yields no name, so the entry is skipped
              // below.
              null
            }
          }
        if (name != null) {
          list.add(name)
        }
      }
      // The set drops duplicates; for example, two read entries for the same record type request
      // one permission.
      val set = list.toSet()
      label = 1
      // healthDataLauncher must be set before this runs; if it is null, an uninitialized-property
      // error is thrown.
      val requester = ExerciseRouteState.healthDataLauncher ?: run {
        Checks.throwUninitializedProperty("requestPermission")
        throw NullPointerException()
      }
      requester.launch(set)
      // The answer comes over permissionResults, which runPermissionRegistration sends to; label
      // was set to 1 before launch, so a suspended receive resumes in the branch that casts the
      // result.
      val awaiter: ReceiveChannel<*> = ExerciseRouteState.permissionResults
      val received = RouteAwaiter.receive(awaiter, this)
      if (received === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
      }
      resolved = received as Set<String>
    } else if (label == 1) {
      CoroutineResults.throwOnFailure(result)
      resolved = result as Set<String>
    } else {
      IllegalStateLogger.fail("call to 'resume' before 'invoke' with coroutine")
      return null
    }

    (argument as Promise).resolve(TypedHandler.buildAccessRecords(resolved))
    return Unit
  }

  /**
   * Calls revokeAllPermissions on the client's permissionController and resolves the Promise with
   * true. Any Exception, including a missing client or a failed call, rejects the Promise instead,
   * and the task still ends with Unit.
   */
  private fun runHealthConnectCheck(result: Any?): Any? {
    val promise = argument as Promise

    if (label == 0) {
      CoroutineResults.throwOnFailure(result)
      try {
        val client = (receiver as HealthConnectHolder).healthConnectClient ?: run {
          Checks.throwUninitializedProperty("healthConnectClient")
          throw NullPointerException()
        }
        label = 1
        if (FlowUtils.revokeAllPermissions(client.permissionController, this) === COROUTINE_SUSPENDED) {
          return COROUTINE_SUSPENDED
        }
      } catch (e: Exception) {
        CoroutineUtil.rejectWithError(promise, e)
        return Unit
      }
    } else if (label == 1) {
      try {
        CoroutineResults.throwOnFailure(result)
      } catch (e: Exception) {
        CoroutineUtil.rejectWithError(promise, e)
        return Unit
      }
    } else {
      IllegalStateLogger.fail("call to 'resume' before 'invoke' with coroutine")
      return null
    }

    // resolve is guarded as well, so an exception it throws becomes a rejection.
    try {
      promise.resolve(java.lang.Boolean.TRUE)
    } catch (e: Exception) {
      CoroutineUtil.rejectWithError(promise, e)
    }
    return Unit
  }

  /**
   * Sends the set in argument to permissionResults, where runPermissionRequest waits, then runs
   * ensureActive on the receiver scope's context before ending with Unit.
   */
  private fun runPermissionRegistration(result: Any?): Any? {
    val scope = receiver as CoroutineScope
    val set = argument as Set<*>

    if (label == 0) {
      CoroutineResults.throwOnFailure(result)
      label = 1
      if (RouteAwaiter.send(ExerciseRouteState.permissionResults, set, this) === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
      }
    } else if (label == 1) {
      CoroutineResults.throwOnFailure(result)
    } else {
      IllegalStateLogger.fail("call to 'resume' before 'invoke' with coroutine")
      return null
    }

    Checks.ensureActive(scope.coroutineContext)
    return Unit
  }

  /**
   * Same steps as runPermissionRegistration, but the route in argument, which may be null, goes to
   * exerciseRouteResults.
   */
  private fun runExerciseRoute(result: Any?): Any? {
    val scope = receiver as CoroutineScope
    val route = argument as ExerciseRoute?

    if (label == 0) {
      CoroutineResults.throwOnFailure(result)
      label = 1
      if (RouteAwaiter.send(ExerciseRouteState.exerciseRouteResults, route, this) === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
      }
    } else if (label == 1) {
      CoroutineResults.throwOnFailure(result)
    } else {
      IllegalStateLogger.fail("call to 'resume' before 'invoke' with coroutine")
      return null
    }

    Checks.ensureActive(scope.coroutineContext)
    return Unit
  }

  /**
   * Applies the transform in argument through updateData and returns its result. The thread-local
   * editingFlag marks an edit in progress, so a nested edit on the same thread fails; the flag
   * stays true while updateData is suspended and is cleared when the edit returns, throws or
   * resumes with label 1.
   */
  private fun runPreferenceEdit(result: Any?): Any? {
    val holder = receiver as ThreadLocalEditor
    val threadLocal = holder.editingFlag

    if (label == 0) {
      CoroutineResults.throwOnFailure(result)
      val current = threadLocal.get()
      if (TypeEquality.areEqual(current, true)) {
        IllegalStateLogger.fail(
          "Don't call JavaDataStorage.edit() from within an existing edit() callback.\n"
            + "This causes deadlocks, and is generally indicative of a code smell.\n"
            + "Instead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. "
        )
        return null
      }
      threadLocal.set(true)
      try {
        val editor = holder.dataStore
        val function = argument as Function1<*, *>
        // The transform reaches updateData wrapped in a PermissionRegistration with id 17, inside
        // a DataStoreEdit.
        val task = PermissionRegistration(17, null, function)
        label = 1
        val edited = editor.updateData(DataStoreEdit(task, null, 1), this)
        if (edited === COROUTINE_SUSPENDED) {
          return COROUTINE_SUSPENDED
        }
        threadLocal.set(false)
        return edited
      } catch (e: Throwable) {
        threadLocal.set(false)
        throw e
      }
    } else if (label == 1) {
      try {
        CoroutineResults.throwOnFailure(result)
      } catch (e: Throwable) {
        threadLocal.set(false)
        throw e
      }
      threadLocal.set(false)
      return result
    }

    IllegalStateLogger.fail("call to 'resume' before 'invoke' with coroutine")
    return null
  }

  /**
   * Takes the first value of the data store's data flow and looks up the PrefKey from argument in
   * it; a missing preferences value or a missing key yields -1L.
   */
  private fun runPreferenceRead(result: Any?): Any? {
    val holder = receiver as ThreadLocalEditor
    val loaded: Any?

    if (label == 0) {
      CoroutineResults.throwOnFailure(result)
      val flow = holder.dataStore.data()
      label = 1
      loaded = FlowUtils.firstOrNull(flow, this)
      if (loaded === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
      }
    } else if (label == 1) {
      CoroutineResults.throwOnFailure(result)
      loaded = result
    } else {
      IllegalStateLogger.fail("call to 'resume' before 'invoke' with coroutine")
      return null
    }

    val preferences = loaded as MutablePrefs?
    if (preferences != null) {
      val key = argument as PrefKey
      var value = preferences.values[key]
      // Byte arrays are handed out as copies
      if (value is ByteArray) {
        value = value.copyOf()
      }
      // Example: a stored value of 5 is returned as it is, while an absent key falls through to
      // -1L.
      if (value != null) {
        return value
      }
    }
    return -1L
  }

  /**
   * Calls the function in receiver with the module's app-context scope and this continuation, then
   * ends with Unit whatever the function returned.
   */
  private fun runContextCallback(result: Any?): Any? {
    val function = receiver as Function2<Any?, Continuation<Any?>, Any?>
    val module = argument as ModuleContext

    if (label == 0) {
      CoroutineResults.throwOnFailure(result)
      val context = module.module.getAppContext().scope
      label = 1
      if (function.invoke(context, this) === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
      }
    } else if (label == 1) {
      CoroutineResults.throwOnFailure(result)
    } else {
      IllegalStateLogger.fail("call to 'resume' before 'invoke' with coroutine")
      return null
    }
    return Unit
  }

  /**
   * Calls refresh for the name in argument, passing true, and ends with Unit.
   */
  private fun runConfigurationRefresh(result: Any?): Any? {
    val watcher = receiver as ConfigurationWatcher
    val name = argument as String

    if (label == 0) {
      CoroutineResults.throwOnFailure(result)
      label = 1
      if (ConfigurationWatcher.refresh(watcher, name, true, this) === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
      }
    } else if (label == 1) {
      CoroutineResults.throwOnFailure(result)
    } else {
      IllegalStateLogger.fail("call to 'resume' before 'invoke' with coroutine")
      return null
    }
    return Unit
  }

  /**
   * The Configuration in argument reaches the watcher's delegate only after the await on
   * watcher.initialization has returned or resumed, so a change that arrives earlier is held until
   * then.
   */
  private fun runConfigurationChanged(result: Any?): Any? {
    val watcher = receiver as ConfigurationWatcher

    if (label == 0) {
      CoroutineResults.throwOnFailure(result)
      label = 1
      if (FlowUtils.await(watcher.initialization, this) === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
      }
    } else if (label == 1) {
      CoroutineResults.throwOnFailure(result)
    } else {
      IllegalStateLogger.fail("call to 'resume' before 'invoke' with coroutine")
      return null
    }

    watcher.delegate.onConfigurationChanged(argument as Configuration)
    return Unit
  }

  /**
   * Drains group.channel: each pass checks the group scope, receives one value, runs group.body
   * with it and decrements the counter, ending with Unit at zero. The counter must be positive at
   * the start. Example: with count 2, two values are received and handled, and the second
   * decrement ends the task.
   */
  private fun runConcurrencyGroup(result: Any?): Any? {
    val group = argument as ConcurrencyGroup

    if (label == 0) {
      CoroutineResults.throwOnFailure(result)
      if (((group.counter as AtomicCounter).count as AtomicInteger).get() <= 0) {
        IllegalStateLogger.fail("Check failed.")
        return null
      }
    } else if (label == 1) {
      // The body was kept in receiver before the receive suspended, because locals do not survive
      // a suspension; it is cleared before the body runs.
      val body = receiver as CoroutineTask
      CoroutineResults.throwOnFailure(result)
      receiver = null
      label = 2
      // invoke runs the body on a fresh copy for each value, so the group's shared body keeps
      // label 0.
      if (body.invoke(result, this) === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
      }
      // A decrement that leaves the count above zero falls through to the loop for the next value.
      if (((group.counter as AtomicCounter).count as AtomicInteger).decrementAndGet() == 0) {
        return Unit
      }
    } else if (label == 2) {
      CoroutineResults.throwOnFailure(result)
      if (((group.counter as AtomicCounter).count as AtomicInteger).decrementAndGet() == 0) {
        return Unit
      }
    } else {
      IllegalStateLogger.fail("call to 'resume' before 'invoke' with coroutine")
      return null
    }

    // Receive and handle one value per pending count until the counter drops to zero
    while (true) {
      Checks.ensureActive((group.scope as CoroutineScope).coroutineContext)
      val body = group.body as CoroutineTask
      val awaiter = group.channel as ReceiveChannel<*>
      receiver = body
      label = 1
      val value = RouteAwaiter.receive(awaiter, this)
      if (value === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
      }
      receiver = null
      label = 2
      if (body.invoke(value, this) === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
      }
      if (((group.counter as AtomicCounter).count as AtomicInteger).decrementAndGet() == 0) {
        return Unit
      }
    }
  }

  /**
   * Fallback for any taskId that has no run method of its own: emits receiver, which is the
   * invocation value given to create, into the collector held in argument.
   */
  private fun runSuspendAction(result: Any?): Any? {
    val action = argument as FlowCollector

    if (label == 0) {
      CoroutineResults.throwOnFailure(result)
      label = 1
      if (FlowUtils.emit(action, receiver, this) === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
      }
    } else if (label == 1) {
      CoroutineResults.throwOnFailure(result)
    } else {
      IllegalStateLogger.fail("call to 'resume' before 'invoke' with coroutine")
      return null
    }
    return Unit
  }
}
