/*
 * Builds the app's main-thread MainDispatcher from a Handler on the main looper, preferring an
 * asynchronous handler. createHandler picks how that handler is made by API level, and
 * createDispatcher wraps any given handler with an optional name.
 */
package app.main.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.InternalCoroutinesApi

@Volatile
private var choreographer: Choreographer? = null

@InternalCoroutinesApi
public val Main: MainDispatcher? = runCatching { HandlerDispatcher(createHandler(Looper.getMainLooper(), async = true)) }.getOrNull()

internal fun createHandler(looper: Looper, async: Boolean): Handler {
    if (!async) return Handler(looper)
    if (Build.VERSION.SDK_INT >= 28) {
        // On API 28 and later, looks up the static createAsync method by reflection and invokes it
        // with a null receiver.
        return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
    }
    // Older releases only offer an async handler through the hidden constructor.
    return try {
        Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.java).newInstance(looper, null, true)
    } catch (e: NoSuchMethodException) {
        // Hidden constructor unavailable: use a plain handler.
        Handler(looper)
    }
}

@InternalCoroutinesApi
public fun createDispatcher(handler: Handler, name: String?): MainDispatcher =
    HandlerDispatcher(handler, name)
