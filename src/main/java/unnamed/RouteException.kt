package unnamed

import com.facebook.react.bridge.Promise

/** A refused or failed exercise route request, with the code JS receives. */
class RouteException(message: String, val code: Int) : Exception(message)

internal fun Promise.rejectWithException(e: RouteException) = reject(e.code.toString(), e.message, e)
