package com.io.startrip

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import backend.Backend

/**
 * Starts the app as a launcher would, under Robolectric: the backend stand-in, the application from
 * the manifest, then the launcher activity, and prints the texts that its first screen shows.
 * Run it with the start command of the README; the test suite does not include it.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val backend = Backend.start()
        System.setProperty("startrip.backend", backend.url)
        println("backend stand-in: ${backend.url}")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        println("application: ${app.javaClass.name}")
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(launch, 0).firstOrNull()
        if (launcher == null) {
            println("no launcher activity is in the build yet: the start ends after the application's onCreate")
            backend.stop()
            return
        }
        val name = launcher.activityInfo.name
        println("launcher activity: $name")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<Activity>
        var activity: Activity = Robolectric.buildActivity(type, Intent(launch).setClassName(app, name)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The launcher hands on to the first screen and finishes: follow it.
        var next = shadowOf(activity).nextStartedActivity
        while (activity.isFinishing && next != null) {
            println("${activity.javaClass.simpleName} starts ${next.component?.className}")
            @Suppress("UNCHECKED_CAST")
            val nextType = Class.forName(next.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(nextType, next).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(activity).nextStartedActivity
        }
        println("first screen (${activity.javaClass.simpleName}) shows:")
        texts(activity.window.decorView).forEach { println("  $it") }
        backend.stop()
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
