/*
 * Checks deep links against MainActivity for a returning user. A VIEW intent with a web link, the
 * link that a DynamicLinkService share carries, and a link in the app-key scheme each lead to the
 * detail screen that the path names, with the id passed as an int extra. DeepLinkRouter is also
 * driven directly over several paths, including ones that lead nowhere.
 */
package jobs.t1

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.celpin.io.Celpin.R
import com.io.startrip.service.DeepLinkRouter
import com.io.startrip.service.DynamicLinkService
import com.io.startrip.testing.TestBackend
import com.io.startrip.testing.launch
import com.io.startrip.testing.returningUser
import com.io.startrip.ui.activities.detail.ui.ActivityDetailActivity
import com.io.startrip.ui.activities.reservation.detail.ActivityReservationDetailActivity
import com.io.startrip.ui.fennedor.detail.SelvoriaDetailActivity
import com.io.startrip.ui.main.MainActivity
import com.io.startrip.ui.places.detail.PlaceDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkJobsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun returning() {
        TestBackend.backend
        returningUser(context)
    }

    @Test
    fun aLinkOpensTheBookingItNames() {
        // "/activities/reservations/5" must reach the reservation detail screen, not the activity
        // detail screen, with 5 under "reservationId".
        val main = launch<MainActivity>(Intent(Intent.ACTION_VIEW, Uri.parse("https://startrip.example/activities/reservations/5")))
        val next = main.opened()!!
        assertEquals(ActivityReservationDetailActivity::class.java.name, next.component!!.className)
        assertEquals(5, next.getIntExtra("reservationId", 0))
        // The link is consumed: coming back to the screen does not open it again.
        assertNull(main.intent.data)
    }

    @Test
    fun theRouterTellsPlacesToursBookingsAndSelvoriasApart() {
        val activity = launch<MainActivity>()
        val router = DeepLinkRouter(activity)
        // Hands a path on the test host to the router and turns the intent it started into a pair
        // of the class name and its single int extra. single throws if the intent carries more
        // than one extra, and a missing bundle gives 0.
        fun open(path: String): Pair<String, Int>? {
            router.handleLink("https://startrip.example$path")
            return activity.opened()?.let { i -> i.component!!.className to (i.extras?.keySet()?.map { i.getIntExtra(it, 0) }?.single() ?: 0) }
        }
        assertEquals(PlaceDetailActivity::class.java.name to 12, open("/places/12"))
        assertEquals(ActivityDetailActivity::class.java.name to 4, open("/activities/4"))
        assertEquals(ActivityReservationDetailActivity::class.java.name to 9, open("/activities/reservations/9"))
        assertEquals(SelvoriaDetailActivity::class.java.name to 7, open("/fennedor/7"))
        // A theme path under /fennedor/, a trailing slash and an unknown section each give null;
        // "/places/12/" differs from the working "/places/12" only by its slash.
        assertNull(open("/fennedor/themes/5"))
        assertNull(open("/places/12/"))
        assertNull(open("/posts/3"))
    }

    @Test
    fun aShareLinkCarriesThePathAndOpensItInTheApp() {
        var short: Uri? = null
        // The short link is read only after the main looper has been idled, which is where the
        // callback delivers it. Its link query parameter holds the full target, built from the
        // prefix, the id and the query.
        DynamicLinkService().createDynamicLink("/places/", "3", "lang=en", "Cloud Nine Cafe", "A cafe", "https://img.example/1.jpg") { short = it }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val link = short!!.getQueryParameter("link")
        assertEquals("https://links.example/places/3?lang=en", link)
        assertEquals("https://fallback.example", short!!.getQueryParameter("ofl"))

        // The link the share carries opens the app at the place it names.
        val main = launch<MainActivity>(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        val next = main.opened()!!
        assertEquals(PlaceDetailActivity::class.java.name, next.component!!.className)
        assertEquals(3, next.getIntExtra("placeId", 0))
    }

    @Test
    fun aKakaoLinkOpensTheAppAtItsPath() {
        // The link uses a scheme built from the native app key string, and carries the target path
        // in its path query parameter.
        val kakao = Uri.parse("kakao${context.getString(R.string.kakao_native_app_key)}://kakaolink?path=/places/4")
        val main = launch<MainActivity>(Intent(Intent.ACTION_VIEW, kakao))
        val next = main.opened()!!
        assertEquals(PlaceDetailActivity::class.java.name, next.component!!.className)
        assertEquals(4, next.getIntExtra("placeId", 0))
    }
}
