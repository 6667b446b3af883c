package jobs.t4

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.HostComment
import com.airbnb.epoxy.EpoxyRecyclerView
import com.celpin.io.Celpin.R
import com.google.android.gms.maps.model.LatLng
import com.io.startrip.testing.TestBackend
import com.io.startrip.testing.find
import com.io.startrip.testing.itemCount
import com.io.startrip.testing.launch
import com.io.startrip.testing.signIn
import com.io.startrip.testing.signOutBoth
import com.io.startrip.testing.texts
import com.io.startrip.testing.view
import com.io.startrip.testing.waitForText
import com.io.startrip.testing.waitUntil
import com.io.startrip.ui.common.edittext.MainEditText
import com.io.startrip.ui.fennedor.detail.SelvoriaDetailActivity
import com.io.startrip.ui.fennedor.detail.comments.SelvoriaHostCommentWriteActivity
import com.io.startrip.ui.fennedor.detail.comments.SelvoriaHostCommentsActivity
import com.io.startrip.ui.fennedor.detail.map.SelvoriaDetailMapActivity
import com.io.startrip.ui.fennedor.detail.rewards.SelvoriaRewardsUpdateActivity
import com.io.startrip.ui.fennedor.detail.share.SelvoriaDetailShareActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Group 15: Selvoria detail & host. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class SelvoriaDetailJobsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun signOut() = signOutBoth(context)

    private val store get() = TestBackend.backend.store

    /** The detail of the selvoria, signed in as its host (the seed user hosts them all), once it has loaded. */
    private fun detail(id: Int, subtitle: String): SelvoriaDetailActivity {
        signIn(context)
        val screen = launch<SelvoriaDetailActivity>(Intent().putExtra("selvoriaId", id).putExtra("selvoriaName", "name"))
        waitUntil("the selvoria") { screen.texts().contains(subtitle) }
        return screen
    }

    /**
     * Job 1 (and 7, the deep link sends the same extras): the detail shows its basic info, and on a phone's screen,
     * scrolled to its end, its last section (the tags).
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun detailShowsInfoRewardsAndHostComment() {
        signIn(context)
        val screen = launch<SelvoriaDetailActivity>(
            Intent().putExtra("selvoriaId", 1).putExtra("selvoriaName", "Hana's birthday cafe"))
        waitUntil("the selvoria") { screen.texts().containsAll(listOf("Hana's birthday cafe", "Cup sleeves and a photo wall")) }
        // The sections' list, under the images' pager (itself a list).
        val sections = screen.window.decorView.find<EpoxyRecyclerView>()!!
        waitUntil("the sections") { itemCount(sections) > 10 }
        val scroll = screen.view<ScrollView>(R.id.selvoria_detail_content_scroll_view)
        waitUntil("the last section shown", { sections.childCount }) {
            scroll.scrollTo(0, scroll.getChildAt(0).height)
            sections.findViewHolderForAdapterPosition(itemCount(sections) - 1)?.itemView?.let { it.isShown && it.getGlobalVisibleRect(Rect()) }
        }
    }

    /** Job 4: the host's comment feed lists the selvoria's comments. */
    @Test
    fun hostCommentsListed() {
        signIn(context)
        val screen = launch<SelvoriaHostCommentsActivity>(
            Intent().putExtra("selvoriaId", 1).putExtra("hostUserId", "3f1c2a8e-5b7d-4c61-9a2e-7d4b1e0c9f35"))
        screen.waitForText("Cup sleeves are restocked")
    }

    /** Job 5: a comment opened from its Edit (the feed sends its id) shows its text, and the edit is saved. */
    @Test
    fun hostCommentEdited() {
        signIn(context)
        val comment = HostComment(2, 1, store.users.first().id, "Last day tomorrow!", updatedAt = store.now())
        synchronized(store) { store.hostComments += comment }
        val screen = launch<SelvoriaHostCommentWriteActivity>(Intent().putExtra("commentId", 2))
        val text = screen.view<EditText>(R.id.contentEditText)
        waitUntil("the comment") { text.text.toString() == "Last day tomorrow!" }
        text.setText("Last day today!")
        screen.view<View>(R.id.submitButton).performClick()
        waitUntil("the edit saved") { comment.content == "Last day today!" }
        synchronized(store) { store.hostComments -= comment }
    }

    /** Job 8: the detail's heart likes the selvoria and unlikes it again, and its count follows. */
    @Test
    fun likedAndUnlikedFromDetail() {
        val screen = detail(2, "A lightstick wall")
        val count = { screen.shown<TextView>(R.id.numberLikedTextView).text.toString() }
        assertEquals("21 people like this", count())
        screen.shown<View>(R.id.selvoriaLikeButton).performClick()
        waitUntil("the like") { count() == "22 people like this" }
        screen.shown<View>(R.id.selvoriaLikeButton).performClick()
        waitUntil("the unlike") { count() == "21 people like this" }
    }

    /** Job 2: the detail's map (opened from the location's map) shows the selvoria and copies its address. */
    @Test
    fun mapShowsSelvoriaAndCopiesAddress() {
        val screen = detail(1, "Cup sleeves and a photo wall")
        screen.onMapClick(LatLng(0.0, 0.0))
        val map = screen.follow<SelvoriaDetailMapActivity>()
        assertTrue(map.texts().contains("Hana's birthday cafe"))
        map.view<View>(R.id.copyAddressButton).performClick()
        assertEquals("12 Yeonnam-ro, Mapo-gu, Seoul", clip())
    }

    /** Job 3: the share screen (the action bar's share) shows the selvoria and copies a link to it. */
    @Test
    fun sharedLinkLeadsToSelvoria() {
        val screen = detail(1, "Cup sleeves and a photo wall")
        screen.view<View>(R.id.right_button).performClick()
        val share = screen.follow<SelvoriaDetailShareActivity>()
        assertTrue(share.texts().contains("Hana's birthday cafe"))
        share.view<View>(R.id.place_share_copy_url_button).performClick()
        waitUntil("the link copied") { Uri.decode(clip()).contains("https://links.example/fennedor/1") }
    }

    /** Job 6: the host edits a reward's remaining count from the detail, and the backend keeps it. */
    @Test
    fun hostUpdatesRewardCounts() {
        val screen = detail(1, "Cup sleeves and a photo wall")
        screen.shown<View>(R.id.editRewardsButton).performClick()
        val rewards = screen.follow<SelvoriaRewardsUpdateActivity>()
        waitUntil("the rewards") { rewards.findViewById<MainEditText>(R.id.countInputEditText) }.getContentEditText().setText("80")
        rewards.view<View>(R.id.registerButton).performClick()
        waitUntil("the count saved") { store.selvoria(1).rewards[0].count == 80 }
    }
}
