package jobs.t1

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.io.startrip.testing.started
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Marks the tutorial and favourite-theme gates of MainActivity as passed, as a returning user. */
fun returningUser(context: Context, themes: List<Int> = listOf(1)) {
    app.core.UserPreferences(context).apply {
        isFirstUser = false
        favoriteThemes = themes
    }
}

/** The screen a link opened: MainActivity's router starts it on the application context. */
fun Activity.opened(): Intent? = started() ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
