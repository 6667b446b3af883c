/*
 * Runs the post board, post detail, comment and upload screens under Robolectric against an
 * in-memory test backend, and checks both what the screens show and what ends up in the backend's
 * store. Before each test a user signs in, and that user's id is kept in me. Tests that change
 * data first seed their own post with newPost, so the seeded posts other tests read stay as they
 * were. Each test launches a screen and acts on its views. It then polls with waitUntil until the
 * screen or the store reaches the expected state, rather than asserting at once.
 */
package jobs.t5

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.posts.PostsFragment
import backend.Post
import backend.PostComment
import backend.User
import com.celpin.io.Celpin.R
import com.io.startrip.testing.TestBackend
import com.io.startrip.testing.confirm
import com.io.startrip.testing.latestMaterialDialog
import com.io.startrip.testing.launch
import com.io.startrip.testing.pick
import com.io.startrip.testing.signIn
import com.io.startrip.testing.texts
import com.io.startrip.testing.view
import com.io.startrip.testing.waitUntil
import com.io.startrip.ui.posts.detail.PostDetailActivity
import com.io.startrip.ui.posts.upload.UploadPostActivity
import com.io.startrip.ui.posts.upload.UploadPostSearchLocationActivity
import com.io.startrip.users.ui.posts.UserPostsActivity
import jp.wasabeef.richeditor.RichEditor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PostsJobsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * A getter, so each use reads TestBackend.backend.store again rather than keeping the store
     * that existed when the test instance was built.
     */
    private val store get() = TestBackend.backend.store
    private lateinit var me: String

    @Before
    fun signedIn() {
        // The !! fails the test at once if sign-in returned no user id.
        me = signIn(context).userId!!
    }

    /** A post of the user's own, new in the store, so that a test may change it freely. */
    private fun newPost(title: String, userId: String = me) = synchronized(store) {
        // Taking a fresh id and appending the post both happen under the store's lock, so other
        // code that locks the store sees them together. The content wraps the title in a
        // paragraph, so newPost("Soon gone") stores "<p>Soon gone</p>". The author defaults to the
        // signed-in user, which makes the post the user's own.
        Post(store.uuid(), userId, title, "<p>$title</p>", createdAt = store.now()).also { store.posts += it }
    }

    /**
     * The detail screen finds its post through the "postId" extra.
     */
    private fun openPost(id: String) = launch<PostDetailActivity> { putExtra("postId", id) }

    /**
     * The layout that holds one child view for each comment shown on the detail screen.
     */
    private fun Activity.comments() = view<LinearLayout>(R.id.commentsLayout)

    // 21.1 browse the board (PostsFragment, time-paged through the tours API)
    @Test
    fun theBoardListsItsPosts() {
        // The cast gives access to the support fragment manager that hosts the board fragment.
        val host = launch<UserPostsActivity>() as FragmentActivity
        // commitNow attaches the fragment right away, so requireView on the next line already has
        // a view to return.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, PostsFragment(), "board").commitNow()
        val list = host.supportFragmentManager.findFragmentByTag("board")!!.requireView().view<RecyclerView>(R.id.postsRecyclerView)
        // the board's title, then one row a post
        waitUntil("the board") { (list.adapter?.itemCount ?: 0) > store.posts.size }
        // The board has one title row followed by one row for each post, so three posts in the
        // store give four items.
        assertEquals(store.posts.size + 1, list.adapter!!.itemCount)
    }

    // 21.8 list my posts (UserPostsFragment, first tab of UserPostsActivity)
    @Test
    fun myPostsAreListed() {
        val mine = newPost("Mine on the list")
        val host = launch<UserPostsActivity>()
        val list = host.view<RecyclerView>(R.id.userPostsRecyclerView)
        // Waits until at least the user's post count has loaded; the next line then demands an
        // exact match, so it catches extra rows.
        waitUntil("my posts") { (list.adapter?.itemCount ?: 0) >= store.posts.count { it.userId == me } }
        assertEquals(store.posts.count { it.userId == me }, list.adapter!!.itemCount)
        // Confirms that the freshly seeded post counted in the store's total.
        assertTrue(store.posts.contains(mine))
    }

    // 21.2 read a post (marks it read), 21.9 see related (opened) posts
    @Test
    fun aPostShowsWithItsCommentsAndCountsTheRead() {
        // Picks the first seeded post that has at least one comment, so the later wait on comments
        // has something to match.
        val post = store.posts.first { p -> store.postComments.any { it.postId == p.id } }
        // Records the view count before opening, because opening the post counts one read.
        val views = post.viewCount
        val screen = openPost(post.id)
        waitUntil("the post") { screen.view<TextView>(R.id.postTitleTextView).text.toString() == post.title }
        // Expects the display name of the user the seeded post belongs to.
        assertEquals("Minji", screen.view<TextView>(R.id.nicknameTextView).text.toString())
        waitUntil("its comments") { screen.comments().childCount == store.postComments.count { it.postId == post.id } }
        // store.post fetches the post again by id, so this sees the count the backend updated.
        waitUntil("the read") { store.post(post.id).viewCount == views + 1 }
        waitUntil("related posts") { screen.view<LinearLayout>(R.id.previewPostsLayout).childCount >= 1 }
    }

    // 21.3 comment, edit the comment, delete it
    @Test
    fun aCommentIsWrittenEditedAndDeleted() {
        // A fresh post starts with no comments, so the first comment written here makes the count
        // exactly 1.
        val post = newPost("Comments here")
        val screen = openPost(post.id)
        waitUntil("the post") { screen.view<TextView>(R.id.postTitleTextView).text.isNotEmpty() }
        // The comment box is a compound view, and both its text field and its send button are
        // looked up inside it.
        val input = screen.view<View>(R.id.commentEditText)
        fun send(text: String) {
            input.view<EditText>(R.id.contentEditText).setText(text)
            input.view<View>(R.id.attachedButton).performClick()
        }

        send("Still there at noon")
        waitUntil("the comment") { screen.comments().childCount == 1 }
        // Checks the backend too, not just the screen: exactly one comment with the typed text.
        assertEquals(listOf("Still there at noon"), store.postComments.filter { it.postId == post.id }.map { it.content })

        // On the user's own comment the first option edits it, so the next send saves an edit
        // instead of a new comment.
        screen.comments().getChildAt(0).view<View>(R.id.optionTextView1).performClick() // update
        send("Gone by two")
        // The list must equal the edited text alone, which shows the edit replaced the comment
        // rather than adding a second one.
        waitUntil("the edit") { store.postComments.filter { it.postId == post.id }.map { it.content } == listOf("Gone by two") }
        waitUntil("the edited comment") {
            screen.comments().getChildAt(0).view<TextView>(R.id.contentTextView).text.contains("Gone by two")
        }

        // The second option on the user's own comment deletes it.
        screen.comments().getChildAt(0).view<View>(R.id.optionTextView2).performClick() // delete
        waitUntil("the deletion") { screen.comments().childCount == 0 }
        assertTrue(store.postComments.none { it.postId == post.id })
    }

    // 21.4 report another user's comment (and the user)
    @Test
    fun anotherUsersCommentIsReportedWithItsAuthor() {
        val post = newPost("Reported here")
        // A second user, so the comment seeded below is not the signed-in user's own and offers
        // report in place of edit.
        val other = synchronized(store) {
            User(store.uuid(), "Jisoo", "jisoo@startrip.example").also { store.users += it }
        }
        val comment = synchronized(store) {
            PostComment(store.uuid(), post.id, other.id, "buy my tickets", createdAt = store.now()).also { store.postComments += it }
        }
        val screen = openPost(post.id)
        waitUntil("the comment") { screen.comments().childCount == 1 }
        val report = screen.comments().getChildAt(0).view<TextView>(R.id.optionTextView1)
        // Checks that the first option really is labelled report before clicking it.
        assertEquals(context.getString(R.string.report), report.text.toString())

        report.performClick()
        latestMaterialDialog().pick("Spam or advertising")
        // Reporting a comment files a "comment" report whose target is the comment's id.
        waitUntil("the report") { store.reports.any { it.kind == "comment" && it.targetId == comment.id } }
        assertEquals("Spam or advertising", store.reports.first { it.targetId == comment.id }.content)
        // The same action also files a "user" report against the comment's author.
        assertTrue(store.reports.any { it.kind == "user" && it.targetId == other.id })
    }

    // 21.4 once the report's dialog is confirmed, the refreshed comments show each comment once
    @Test
    fun theCommentsShowOnceAfterAReport() {
        val post = newPost("Reported and refreshed")
        val other = synchronized(store) { User(store.uuid(), "Jisoo", "jisoo@startrip.example").also { store.users += it } }
        fun comment(text: String) = synchronized(store) {
            PostComment(store.uuid(), post.id, other.id, text, createdAt = store.now()).also { store.postComments += it }
        }
        val reported = comment("buy my tickets")
        val screen = openPost(post.id)
        waitUntil("the comment") { screen.comments().childCount == 1 }
        // Added after the screen has loaded, so only a reload after the report can bring it onto
        // the screen.
        comment("still selling") // written meanwhile: the refresh brings it

        screen.comments().getChildAt(0).view<View>(R.id.optionTextView1).performClick()
        latestMaterialDialog().pick("Spam or advertising")
        waitUntil("the report") { store.reports.any { it.kind == "comment" && it.targetId == reported.id } }
        // Confirming the dialog that follows the report makes the screen reload its comments.
        latestMaterialDialog().confirm()
        waitUntil("the refresh", { texts(screen.comments()) }) { texts(screen.comments()).any { it.contains("still selling") } }
        // Exactly two children, one for each stored comment, so the reload replaced the list
        // rather than appending to it.
        assertEquals(2, screen.comments().childCount)
    }

    // 21.7 delete my own post from its option menu
    @Test
    fun myPostIsDeletedFromItsMenu() {
        val post = newPost("Soon gone")
        val screen = openPost(post.id)
        waitUntil("the post") { screen.view<TextView>(R.id.postTitleTextView).text.isNotEmpty() }

        // The option icon opens the post's own menu, and delete is picked from it.
        screen.view<View>(R.id.optionImageView).performClick()
        latestMaterialDialog().pick(context.getString(R.string.delete_post))
        // The first confirm approves the deletion; the backend then drops the post.
        latestMaterialDialog().confirm()
        waitUntil("the deletion") { store.posts.none { it.id == post.id } }
        // A second dialog follows the deletion, and confirming it sets the result and finishes the
        // screen.
        latestMaterialDialog().confirm()
        // Compared with the fixed result code the detail screen sets after a deletion.
        assertEquals(20006, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
    }

    // 21.5 write a post; the lock toggle locks it
    @Test
    fun aNewPostIsUploaded() {
        val screen = launch<UploadPostActivity>()
        screen.view<EditText>(R.id.titleEditText).setText("Lightstick meetup")
        // RichEditor content is set as HTML, and the stored post must keep that HTML unchanged.
        screen.view<RichEditor>(R.id.contentEditor).setHtml("<p>Saturday at the park</p>")
        screen.view<View>(R.id.actionDoneImageView).performClick()

        waitUntil("the upload") { store.posts.any { it.title == "Lightstick meetup" } }
        val post = store.posts.first { it.title == "Lightstick meetup" }
        assertEquals(me, post.userId)
        assertEquals("<p>Saturday at the park</p>", post.content)
        // Confirming the dialog after the upload sets the screen's result code.
        latestMaterialDialog().confirm()
        assertEquals(20005, shadowOf(screen).resultCode)
    }

    // 21.7 edit my post: the screen loads it and saves the changes
    @Test
    fun myPostIsEdited() {
        val post = newPost("Before the edit")
        // Passing "postId" opens the upload screen in edit mode for an existing post.
        val screen = launch<UploadPostActivity> { putExtra("postId", post.id) }
        val title = screen.view<EditText>(R.id.titleEditText)
        // Waits for the post to load before editing, since typing earlier could be overwritten by
        // the loaded title.
        waitUntil("the post's title") { title.text.toString() == "Before the edit" }

        title.setText("After the edit")
        // One tap on the lock toggle turns locking on for the save.
        screen.view<View>(R.id.lockPostImageView).performClick()
        screen.view<View>(R.id.actionDoneImageView).performClick()
        // Reads the same Post object kept in the store, so this passes only if the backend updates
        // that object in place.
        waitUntil("the update") { post.title == "After the edit" }
        assertTrue(post.isLocked)
        // The editor was never changed, so the content saved back must be the loaded HTML.
        assertEquals("<p>Before the edit</p>", post.content)
    }

    // 21.6 attach a place: search it and pick it
    @Test
    fun aPlaceIsFoundAndPickedAsTheLocation() {
        // Searching for the exact title of the first seeded place should put it among the results.
        val place = store.places.first()
        val screen = launch<UploadPostSearchLocationActivity>()
        screen.view<EditText>(R.id.searchEditText).setText(place.title)
        val list = screen.view<RecyclerView>(R.id.searchRecyclerView)
        waitUntil("search results") { (list.adapter?.itemCount ?: 0) > 0 }
        // RecyclerView creates view holders only after measure and layout; without this,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        assertTrue(screen.isFinishing)
        assertEquals(20003, shadowOf(screen).resultCode)
        val result = shadowOf(screen).resultIntent
        // The place id comes back as an int extra; 0 is only the default used when the extra is
        // absent.
        assertEquals(place.id, result.getIntExtra("id", 0))
        assertEquals(place.title, result.getStringExtra("title"))
        assertFalse(result.getStringExtra("theme").isNullOrEmpty())
    }
}
