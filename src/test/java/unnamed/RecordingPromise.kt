package unnamed

import com.facebook.react.bridge.Promise

/** A promise that keeps how it was settled: the value, or the code and message of a rejection. */
class RecordingPromise : Promise {
  var value: Any? = null
  var code: String? = null
  var settled = false

  override fun resolve(value: Any?) {
    this.value = value
    settled = true
  }

  override fun reject(code: String?, message: String?, throwable: Throwable?) {
    this.code = code
    // The rejection message is kept in value, so once code is set, value holds that message.
    value = message
    settled = true
  }
}
