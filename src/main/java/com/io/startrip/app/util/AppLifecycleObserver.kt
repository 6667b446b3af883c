/*
 * Gives the app a fresh random UUID as its session id whenever the observed lifecycle reaches
 * ON_START, so every return to the foreground starts a new session.
 */
package com.io.startrip.app.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.io.startrip.app.App
import java.util.UUID

class AppLifecycleObserver : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        val sessionId = UUID.randomUUID()
        App.sessionId = sessionId
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
    }
}
