package jobs.t8

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.celpin.io.Celpin.R
import com.io.startrip.testing.await
import com.io.startrip.testing.launch
import com.io.startrip.testing.pageTexts
import com.io.startrip.testing.pager
import com.io.startrip.testing.seedUser
import com.io.startrip.testing.signIn
import com.io.startrip.testing.waitUntil
import com.io.startrip.users.ui.liked.UserLikesActivity
import com.io.startrip.users.ui.liked.places.UserTalneRaFragment
import com.io.startrip.users.ui.liked.places.map.UserTalneRaMapActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import talnera.UserTalneRaMapViewModel

@RunWith(RobolectricTestRunner::class)
class LikesJobsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** Job 24.1: my likes open on the places tab, which lists the place I liked (seed: Garden Table). */
    @Test
    fun myLikesListTheLikedPlaces() {
        signIn(context)
        val activity = launch<UserLikesActivity>()
        assertEquals(0, activity.pager().currentItem)
        waitUntil("my liked places", { activity.pager().pageTexts() }) { "Garden Table" in activity.pager().pageTexts() }
    }

    /** Job 24.4: the heart on a liked place's row unlikes it on the backend. */
    @Test
    fun aPlaceIsUnlikedFromMyLikes() {
        signIn(context)
        val activity = launch<UserLikesActivity>()
        val list = activity.supportFragmentManager.fragments.filterIsInstance<UserTalneRaFragment>().first()
        val heart = waitUntil("the heart") { list.view?.findViewById<View>(R.id.likeButton) }
        try {
            heart.performClick()
            waitUntil("the unlike") { 2 !in seedUser().likedPlaces }
        } finally {
            if (2 !in seedUser().likedPlaces) seedUser().likedPlaces += 2
        }
    }

    /** Job 24.2: the map of my liked places loads the places I liked (the map itself does not render under Robolectric). */
    @Test
    fun myLikedPlacesLoadOnTheMap() {
        signIn(context)
        val map = launch<UserTalneRaMapActivity>()
        val viewModel = ViewModelProvider(map, map.defaultViewModelProviderFactory)[UserTalneRaMapViewModel::class.java]
        assertEquals(listOf("Garden Table"), viewModel.getPlaceMapItems().await().data!!.body()!!.map { it.title })
    }

    /** Jobs 9.4 and 24.3: the tours tab of my likes lists the tours I liked, the latest first. */
    @Test
    fun myLikesListTheLikedTours() {
        signIn(context)
        seedUser().likedActivities += listOf(1, 2)
        try {
            val activity = launch<UserLikesActivity>()
            activity.pager().currentItem = 1
            val tours = listOf("Moonlit Garden hanok ticket", "Starlight MV location walk")
            waitUntil("my liked tours", { activity.pager().pageTexts() }) { activity.pager().pageTexts().filter { it in tours } == tours }
        } finally {
            seedUser().likedActivities.clear()
        }
    }
}
