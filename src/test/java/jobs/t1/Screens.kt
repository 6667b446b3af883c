package jobs.t1

import android.app.Activity
import android.content.Intent
import com.io.startrip.testing.started
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The screen a link opened: MainActivity's router starts it on the application context. */
fun Activity.opened(): Intent? = started() ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
