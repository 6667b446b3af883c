package jobs.t7

import android.Manifest
import android.app.Application
import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import backend.FanEvent
import backend.Hashtag
import com.celpin.io.Celpin.R
import com.io.startrip.testing.TestBackend
import com.io.startrip.testing.launch
import com.io.startrip.testing.seedUser
import com.io.startrip.testing.shows
import com.io.startrip.testing.signInBoth
import com.io.startrip.testing.signOutBoth
import com.io.startrip.testing.view
import com.io.startrip.testing.waitForText
import com.io.startrip.users.ui.posts.UserPostsActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FanEventManageJobsTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After
    fun signedOut() = signOutBoth(context)
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val store get() = TestBackend.backend.store

    @Before
    fun signedIn() {
        signInBoth(context)
        // the create/edit form asks for these before it shows
        shadowOf(context as Application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
    }

    /** A fan event of my own, new in the store, that starts tomorrow, so that a test may change it freely. */
    private fun newEvent(title: String) = synchronized(store) {
        val now = System.currentTimeMillis()
        FanEvent(
            store.nextId(store.fanEvents) { it.id }, themeId = 1, title = title, titleKo = title, type = "selvoria",
            twitterUrl = "https://social.example/yuna_cafe", imagePaths = listOf("https://images.example/e.png"),
            startAt = now + 86_400_000L, endAt = now + 3 * 86_400_000L, location = "Cafe Yuna", address = "12 Yeonnam-ro, Mapo-gu, Seoul",
            locationInfo = """{"place_name":"Cafe Yuna","address_name":"12 Yeonnam-ro, Mapo-gu, Seoul","x":"126.92","y":"37.56"}""",
            baseReward = "Cup sleeve", uploaderId = seedUser().id, celebrities = listOf(2), status = "pending",
            hashtags = listOf(Hashtag("#Yuna", "https://social.example/hashtag/Yuna")), createdAt = store.now(), updatedAt = store.now()
        ).also { store.fanEvents += it }
    }

    /** UserPostsActivity on its second tab, my uploaded fan events (UserUploadedPriviVanFragment). */
    private fun openMyEvents() {
        loopingProgress()
        launch<UserPostsActivity>().view<ViewPager>(R.id.userPostsViewPager).currentItem = 1
    }

    /** Screens whose loading shows a Lottie animation that loops for ever never get idle: the test runs the clock. */
    private fun loopingProgress() {
        compose.mainClock.autoAdvance = false
    }

    // 20.3 list my uploaded events
    @Test
    fun myUploadedEventsAreListed() {
        val mine = newEvent("Mine among my events")
        openMyEvents()
        store.fanEvents.filter { it.uploaderId == seedUser().id }.forEach { compose.waitForText(it.title) }
        assertTrue(store.fanEvents.none { it.uploaderId != seedUser().id && compose.shows(it.title) })
        assertTrue(mine in store.fanEvents)
    }
}
