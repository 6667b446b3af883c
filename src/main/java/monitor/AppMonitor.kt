/*
 * Hooks one lifecycle callback onto the application and logs an activity's simple class name when
 * it is created and when it is destroyed.
 */
package monitor

import android.app.Activity
import android.app.Application
import android.os.Bundle
import logging.Logger

/**
 * Logs each screen of the app as it is created and destroyed.
 */
object AppMonitor {
    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) =
                Logger.log("created ${activity.javaClass.simpleName}")

            // The other five callbacks are left empty. Each register call adds another callback,
            // so calling it twice logs every event twice.
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) =
                Logger.log("destroyed ${activity.javaClass.simpleName}")
        })
    }
}
