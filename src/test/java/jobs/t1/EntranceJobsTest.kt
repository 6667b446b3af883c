/*
 * Covers the entrance flow: the splash screen either forwards to MainActivity with its link or,
 * offline, shows a dialog; a first run goes through the tutorial and the permission guide; and a
 * user with no themes meets the favourite-theme gate. Robolectric only records a started activity,
 * so each test launches the next screen itself from the intent that the previous one recorded. The
 * user preferences are then read to see the effect of each step.
 */
package jobs.t1

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import app.core.UserPreferences
import com.celpin.io.Celpin.R
import com.io.startrip.testing.confirm
import com.io.startrip.testing.latestMaterialDialog
import com.io.startrip.testing.launch
import com.io.startrip.testing.returningUser
import com.io.startrip.testing.started
import com.io.startrip.testing.waitUntil
import com.io.startrip.ui.common.button.BottomAttachedButton
import com.io.startrip.ui.entrance.PermissionCheckActivity
import com.io.startrip.ui.entrance.SplashScreenActivity
import com.io.startrip.ui.entrance.TutorialActivity
import com.io.startrip.ui.main.MainActivity
import com.io.startrip.users.ui.themes.FavoriteThemesSelectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EntranceJobsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun theLauncherLandsOnMainWithTheSameLink() {
        val link = Uri.parse("https://startrip.example/places/3")
        val splash = launch<SplashScreenActivity>(Intent(Intent.ACTION_VIEW, link))
        val next = splash.started()!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(link, next.data)
        // The forward must set FLAG_ACTIVITY_CLEAR_TOP; the bit test is nonzero only when that
        // flag is among the intent's flags.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun offlineTheLauncherExplainsAndExits() {
        // With all networks cleared, the connectivity manager reports no connection, so the splash
        // starts no screen and shows a dialog instead; confirming that dialog finishes the splash.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).clearAllNetworks()
        val splash = launch<SplashScreenActivity>()
        assertNull(splash.started())
        latestMaterialDialog().confirm()
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aFirstRunShowsTheTutorialThenThePermissionGuide() {
        // No returningUser call here, so the preferences are in their first-run state and the
        // first screen MainActivity starts is the tutorial.
        val main = launch<MainActivity>()
        assertEquals(TutorialActivity::class.java.name, main.started()!!.component!!.className)

        val tutorial = launch<TutorialActivity>()
        val title = tutorial.requireViewById<TextView>(R.id.tutorialContentTitleTextView)
        assertEquals(context.getString(R.string.tutorial_content_page_title_1), title.text.toString())
        val start = tutorial.requireViewById<View>(R.id.startCelpinButton)
        // Page index 2 is the third page; turning to it must change the title and make the start
        // button visible.
        tutorial.requireViewById<ViewPager>(R.id.tutorialPager).currentItem = 2
        assertEquals(context.getString(R.string.tutorial_content_page_title_3), title.text.toString())
        assertEquals(View.VISIBLE, start.visibility)
        start.performClick()
        assertEquals(PermissionCheckActivity::class.java.name, tutorial.started()!!.component!!.className)
        assertTrue(tutorial.isFinishing)
    }

    @Test
    fun confirmingThePermissionGuideEndsTheFirstRun() {
        val screen = launch<PermissionCheckActivity>()
        // A fresh test starts as a first user, and only the confirm button clears the flag.
        assertTrue(UserPreferences(context).isFirstUser)
        screen.requireViewById<View>(R.id.permissionCheckConfirmButton).performClick()
        assertFalse(UserPreferences(context).isFirstUser)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aUserWithNoFavouriteThemesPicksThemFromTheArtistThemes() {
        // With isFirstUser false and an empty theme list, only the theme gate is left, and
        // MainActivity starts it for a result.
        returningUser(context, themes = emptyList())
        val main = launch<MainActivity>()
        val gate = shadowOf(main).nextStartedActivityForResult
        assertEquals(FavoriteThemesSelectActivity::class.java.name, gate.intent.component!!.className)
        assertEquals(20014, gate.requestCode)

        // Launched with the gate's own intent, so the screen gets the same extras the app passes.
        val screen = launch<FavoriteThemesSelectActivity>(gate.intent)
        val done = screen.requireViewById<BottomAttachedButton>(R.id.themesSelectCompleteButton)
        // Nothing chosen: the screen stays and asks for a choice.
        done.performClick()
        assertFalse(screen.isFinishing)

        waitUntil("the artist themes") { screen.findViewById<View>(R.id.themeCheckLayout) != null }
        assertEquals("Starlight", screen.requireViewById<TextView>(R.id.nameTextView).text.toString())
        screen.requireViewById<View>(R.id.themeCheckLayout).performClick()
        // Once one theme is checked, the button text carries the count 1, and the second click
        // stores [1] and finishes the screen.
        assertTrue(done.getText().contains("1"))
        done.performClick()
        assertEquals(listOf(1), UserPreferences(context).favoriteThemes)
        assertTrue(screen.isFinishing)
    }
}
