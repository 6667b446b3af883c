/*
 * Robolectric tests of the story screens run against the test backend. Each test launches a real
 * activity and drives it through its public callbacks or intent extras. It then waits for the
 * screen text, a ViewModel's list or the seeded user's record to show the change. The bookmark
 * tests sign in before launching because their effect is read from seedUser().
 */
package jobs.t2

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.ViewModelProvider
import com.io.startrip.ui.stories.ui.StoriesViewModel
import com.io.startrip.testing.find
import com.io.startrip.testing.launch
import com.io.startrip.testing.seedUser
import com.io.startrip.testing.signIn
import com.io.startrip.testing.texts
import com.io.startrip.testing.waitForText
import com.io.startrip.testing.waitUntil
import com.io.startrip.ui.main.MainActivity
import com.io.startrip.ui.stories.models.StoryCategory
import com.io.startrip.ui.stories.ui.StoriesFragment
import com.io.startrip.ui.stories.ui.StoryDetailActivity
import com.io.startrip.users.ui.bookmarked.UserBookmarkedStoriesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import story.StoryItem

/**
 * The 3000dp height lays out long lists in one pass, so texts read from the view tree also include
 * rows far down the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class StoriesJobsTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Launches the detail screen for story id with the two extras it reads; the name extra is a
     * fixed value that no test checks.
     */
    private fun openStory(id: Int) = launch<StoryDetailActivity> { putExtra("storyId", id); putExtra("storyName", "스토리") }

    /**
     * Minimal StoryItem handed to the bookmark callback; its id comes from storyId and the other
     * fields are fixed values.
     */
    private fun item(storyId: Int) = object : StoryItem {
        override val id = storyId
        override val titleKo = "달빛 정원 배우들처럼 먹기"
        override val param1 = ""
    }

    // 8.1 browse stories by category: the Story tab's list (built at start) opens on the first
    // category and follows the chosen one
    @Test
    fun storiesAreBrowsedByCategory() {
        val main = launch<MainActivity>()
        val stories = main.supportFragmentManager.fragments.filterIsInstance<StoriesFragment>().first()
        // The fragment is the owner and its default factory is used, so ViewModelProvider returns
        // the StoriesViewModel the fragment already holds, not a new one.
        val listed = ViewModelProvider(stories, stories.defaultViewModelProviderFactory)[StoriesViewModel::class.java].stories
        // Null entries and null titles are dropped and the rest compared as a set, so order and
        // duplicates do not affect the checks.
        fun titles() = listed.value.orEmpty().mapNotNull { it?.title }.toSet()
        waitUntil("the first category's stories", { titles() }) { titles() == setOf("Following Starlight through Mapo", "Weekend Quest in Gangnam") }

        // Calls the fragment's handler directly instead of tapping a chip; category 2 should
        // narrow the list to the single food story.
        stories.onCategorySelected(StoryCategory(2, "Food", "맛집"))
        waitUntil("the food stories", { titles() }) { titles() == setOf("Eating like the Moonlit Garden cast") }
    }

    // 8.2 read a story with its places · 8.3 see other stories below it
    @Test
    fun aStoryShowsItsPlacesAndOtherStories() {
        val activity = openStory(1)
        waitUntil("the story's places and other stories", { activity.texts() }) {
            activity.texts().containsAll(listOf("Cloud Nine Cafe", "Harbor Noodle House", "Weekend Quest in Gangnam"))
        }
        // find returns the first WebView under the decor view; the story body is a web page, so it
        // is checked by the URL loaded into it.
        val article = activity.window.decorView.find<android.webkit.WebView>()!!
        assertEquals("https://stories.example/1.html", org.robolectric.Shadows.shadowOf(article).lastLoadedUrl)
        // Garden Table must be absent, which limits the places shown to this story's own.
        assertFalse("Garden Table" in activity.texts())
    }

    // 8.4 bookmark and unbookmark a story
    @Test
    fun aStoryIsBookmarkedAndUnbookmarked() {
        signIn(context)
        val activity = openStory(1)
        // Story 2 is bookmarked and then unbookmarked through the activity's callback; each result
        // is read from the seeded user's record, not the screen.
        activity.onItemStateChanged(2, true, item(2))
        waitUntil("the bookmark") { 2 in seedUser().bookmarkedStories }
        activity.onItemStateChanged(2, false, item(2))
        waitUntil("the unbookmark") { 2 !in seedUser().bookmarkedStories }
    }

    // 8.5 list my bookmarked stories, as my page opens it
    @Test
    fun myBookmarkedStoriesAreListed() {
        signIn(context)
        val activity = launch<UserBookmarkedStoriesActivity>()
        activity.waitForText("Following Starlight through Mapo")
        // Only the user's bookmarks may be listed, so Weekend Quest in Gangnam must not appear.
        assertFalse("Weekend Quest in Gangnam" in activity.texts())
    }
}
