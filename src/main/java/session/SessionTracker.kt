package session

import android.content.Context
import com.io.startrip.app.App
import logging.Logger

/**
 * Notes when the app's process started, under the session id of [App].
 */
object SessionTracker {
    var startedAt = 0L
        private set

    fun start(context: Context) {
        startedAt = System.currentTimeMillis()
        Logger.log("session ${App.sessionId} started in ${context.packageName}")
    }
}
