package jobs.t4

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.celpin.io.Celpin.R
import com.io.startrip.testing.launch
import com.io.startrip.testing.returningUser
import com.io.startrip.testing.views
import com.io.startrip.ui.main.MainActivity
import com.io.startrip.ui.main.home.HomeFragment
import org.robolectric.Shadows.shadowOf

/** The shown view of [this] screen with [id] (a screen may hold hidden views under the same id). */
@Suppress("UNCHECKED_CAST")
fun <T : View> Activity.shown(id: Int): T = window.decorView.views().first { it.id == id && it.isShown } as T

/** The intent of the next [type] screen that [this] started. */
fun Activity.started(type: Class<*>): Intent =
    generateSequence { shadowOf(this).nextStartedActivity }.first { it.component?.className == type.name }

/** The next [T] screen that [this] started, opened with the intent it sent. */
inline fun <reified T : Activity> Activity.follow(): T = launch<T>(started(T::class.java))

/** Puts [fragment] over [this] screen's content, for a list that no screen of the app holds. */
fun <F : Fragment> FragmentActivity.hold(fragment: F): F =
    fragment.also { supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }

/** The text on the clipboard. */
fun clip(): String = ApplicationProvider.getApplicationContext<Context>().getSystemService(ClipboardManager::class.java)!!
    .primaryClip!!.getItemAt(0).text.toString()

/** The Selvoria home that MainActivity holds, shown in MainActivity's frame in place of the home tab's fragment. */
fun selvoriaHome(): MainActivity {
    returningUser(ApplicationProvider.getApplicationContext())
    val main = launch<MainActivity>()
    val home = MainActivity::class.java.getDeclaredField("selvoriaFragment").apply { isAccessible = true }.get(main) as Fragment
    main.supportFragmentManager.beginTransaction().hide(main.supportFragmentManager.fragments.first { it is HomeFragment })
        .add(R.id.mainFrameLayout, home).commitNow()
    return main
}
