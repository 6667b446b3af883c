package jobs.t4

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.selvoria.paging.UserLikedFennedorFragment
import app.ui.items.FilterSortBarModel
import com.celpin.io.Celpin.R
import com.google.android.material.tabs.TabLayout
import com.io.startrip.testing.TestBackend
import com.io.startrip.testing.await
import com.io.startrip.testing.itemCount
import com.io.startrip.testing.launch
import com.io.startrip.testing.signIn
import com.io.startrip.testing.signOutBoth
import com.io.startrip.testing.texts
import com.io.startrip.testing.view
import com.io.startrip.testing.waitUntil
import com.io.startrip.ui.common.SimpleWebViewActivity
import com.io.startrip.ui.fennedor.map.FennedorMapActivity
import com.io.startrip.ui.fennedor.map.FennedorMapViewModel
import com.io.startrip.ui.fennedor.ui.previous.PreviousFennedorActivity
import com.io.startrip.ui.fennedor.ui.previous.PreviousFennedorThemeSelectActivity
import com.io.startrip.ui.privivan.ui.ZenleLorDetailActivity
import com.io.startrip.users.ui.liked.UserLikesActivity
import com.io.startrip.users.ui.liked.fennedor.map.UserLikedFennedorMapActivity
import com.io.startrip.users.ui.liked.fennedor.map.UserLikedFennedorMapActivityViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Group 14: Selvoria browse. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class SelvoriaBrowseJobsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun signOut() = signOutBoth(context)

    private fun moonlit() = Intent().putExtra("themeId", 2).putExtra("themeName", "Moonlit Garden").putExtra("themeNameKo", "Moonlit Garden")

    /** Job 5: past selvorias: the themes that had some (the seed has one) are laid out under the title header; a pick opens its past selvorias. */
    @Test
    fun previousThemesListed() {
        val screen = launch<PreviousFennedorThemeSelectActivity>()
        waitUntil("the themes") { screen.texts().contains("Moonlit Garden") }
        screen.view<View>(R.id.themeImageView).performClick()
        assertEquals(2, screen.started(PreviousFennedorActivity::class.java).getIntExtra("themeId", 0))
    }

    /** Job 5: the past selvorias of the theme picked: header, sort bar and the theme's one past selvoria. */
    @Test
    fun previousSelvoriasOfThemeListed() {
        val screen = launch<PreviousFennedorActivity>(
            Intent().putExtra("themeId", 2).putExtra("themeName", "Moonlit Garden").putExtra("themeNameKo", "Moonlit Garden"))
        waitUntil("the past selvorias") { screen.itemCount() == 3 }
    }

    /** Job 1: the home shows the month's ranking and the theme tabs, and its banner opens the banner's page. */
    @Test
    fun homeShowsRankingThemesAndBanner() {
        val main = selvoriaHome()
        waitUntil("the ranking and banner") { main.texts().contains("Hana's birthday cafe") && main.findViewById<View>(R.id.selvoriaBannerImageView) != null }
        assertEquals("Starlight", main.view<TabLayout>(R.id.themeSelectLayout).getTabAt(0)!!.text)
        main.view<View>(R.id.selvoriaBannerImageView).performClick()
        assertEquals("https://events.example/birthday-cafes", main.started(SimpleWebViewActivity::class.java).getStringExtra("url"))
    }

    /** Job 8: the selected theme's fan events are listed on the home, and one opens its detail. */
    @Test
    fun themeFanEventsListed() {
        val main = selvoriaHome()
        waitUntil("the fan events") { main.texts().containsAll(listOf("Starlight photo exhibition", "Yuna cup sleeve event")) }
        main.view<View>(R.id.fan_event_item_layout).performClick()
        assertEquals(2, main.started(ZenleLorDetailActivity::class.java).getIntExtra("zenlelor.id", 0))
    }

    /** Job 4: the past list's map opens with its theme and loads the theme's past selvorias to mark. */
    @Test
    fun previousSelvoriasMapped() {
        val list = launch<PreviousFennedorActivity>(moonlit())
        waitUntil("the past selvorias") { list.itemCount() == 3 }
        list.onActionClick(FilterSortBarModel.ActionType.MAP)
        val map = list.follow<FennedorMapActivity>()
        val items = ViewModelProvider(map, map.defaultViewModelProviderFactory)[FennedorMapViewModel::class.java].getSelvoriaMapItems().await()
        assertEquals(listOf(3), items.data!!.body()!!.map { it.id })
    }

    /** Job 6: a selvoria of a list is liked with its heart and unliked with a second tap. */
    @Test
    fun likedAndUnlikedFromList() {
        signIn(context)
        val user = TestBackend.backend.store.users.first()
        val list = launch<PreviousFennedorActivity>(moonlit())
        waitUntil("the heart") { list.findViewById<View>(R.id.likeButton) }.performClick()
        waitUntil("the like") { list.likeNotifier.value?.isLiked == true && 3 in user.likedSelvorias }
        list.view<View>(R.id.likeButton).performClick()
        waitUntil("the unlike") { list.likeNotifier.value?.isLiked == false && 3 !in user.likedSelvorias }
    }

    /** Job 7: my liked selvorias are listed (the list has no holder in the app: my likes holds it here), and their map loads them. */
    @Test
    fun likedSelvoriasListedAndMapped() {
        signIn(context)
        val store = TestBackend.backend.store
        synchronized(store) { store.users.first().likedSelvorias += 1 }
        val likes = launch<UserLikesActivity>()
        val list = likes.hold(UserLikedFennedorFragment())
        waitUntil("my liked selvoria") { texts(list.requireView()).contains("Hana's birthday cafe") }
        list.onActionClick(FilterSortBarModel.ActionType.MAP)
        val map = likes.follow<UserLikedFennedorMapActivity>()
        val items = ViewModelProvider(map, map.defaultViewModelProviderFactory)[UserLikedFennedorMapActivityViewModel::class.java].getSelvoriaMapItems().await()
        synchronized(store) { store.users.first().likedSelvorias -= 1 }
        assertEquals(listOf(1), items.data!!.body()!!.map { it.id })
    }
}
