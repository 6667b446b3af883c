/*
 * Tests the Compose my page, its profile editor, the password change, the rows that open lists,
 * and the older view-based my page, all under Robolectric with an in-memory backend. Tests sign in
 * through signInBoth, and the session is cleared after each one because it is stored across tests.
 * Compose tests switch off the main clock's auto-advance before launching, since a loading
 * animation never settles, and poll with waitFor and waitForText. Tests that change the seeded
 * user or add users undo those changes in finally blocks.
 */
package jobs.t6

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.celpin.io.Celpin.R
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.io.startrip.testing.TestBackend
import com.io.startrip.testing.click
import com.io.startrip.testing.launch
import com.io.startrip.testing.seedUser
import com.io.startrip.testing.shows
import com.io.startrip.testing.signInBoth
import com.io.startrip.testing.signOutBoth
import com.io.startrip.testing.started
import com.io.startrip.testing.texts
import com.io.startrip.testing.view
import com.io.startrip.testing.waitFor
import com.io.startrip.testing.waitForText
import com.io.startrip.users.ui.MyPageActivity
import com.io.startrip.users.ui.NewMyPageActivity
import com.io.startrip.users.ui.bookmarked.UserBookmarkedStoriesActivity
import com.io.startrip.users.ui.events.EventsActivity
import com.io.startrip.users.ui.inquiry.InquiriesActivity
import com.io.startrip.users.ui.liked.UserLikesActivity
import com.io.startrip.users.ui.modify.ModifyUserActivity
import com.io.startrip.users.ui.modify.PasswordResetActivity
import com.io.startrip.users.ui.notices.NoticesActivity
import com.io.startrip.users.ui.posts.UserPostsActivity
import com.io.startrip.users.ui.reservations.UserReservationsActivity
import com.io.startrip.users.ui.reviews.UserReviewsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MyPageJobsTest {
    /**
     * An empty compose rule fits here because each test launches its own activity and the rule
     * only finds its Compose content.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /** The DataStore session outlives a test. */
    @After
    fun signOut() = signOutBoth(context)

    /** A clickable icon with no text (not the top bar's back button): my page's header action; first of the editor's, its photo badge. */
    private val iconOnly = hasClickAction() and hasContentDescription("") and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text) and
        !SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)

    private fun openMyPage(): NewMyPageActivity {
        signInBoth(context)
        // The loading animation never settles: frames are advanced by hand.
        compose.mainClock.autoAdvance = false
        // The screen counts as loaded once the seeded account's email shows on it.
        return launch<NewMyPageActivity>().also { compose.waitForText(TestBackend.EMAIL) }
    }

    private fun editProfile() {
        // The header row with the signed-in user's name leads to the profile editor.
        compose.button("Minji").click()
        // Waits for the editor title to appear and the my page title to disappear, so later
        // lookups don't match nodes of the old page.
        compose.waitFor("profile editor") { compose.shows("Edit profile") && !compose.shows("My page") }
    }

    /** Job 23.1: my page shows the signed-in user's name and email from the backend. */
    @Test
    fun myPageShowsTheUsersNameAndEmail() {
        openMyPage()
        compose.waitForText("Minji")
    }

    /** Job 23.6: each list of my page opens from its row. */
    @Test
    fun eachListOpensFromItsRow() {
        val page = openMyPage()
        mapOf(
            "Likes" to UserLikesActivity::class, "Notices" to NoticesActivity::class, "My reviews" to UserReviewsActivity::class,
            "My bookings" to UserReservationsActivity::class, "Bookmarked stories" to UserBookmarkedStoriesActivity::class,
            "My posts" to UserPostsActivity::class, "Inquiries" to InquiriesActivity::class, "Events" to EventsActivity::class,
        ).forEach { (row, list) ->
            compose.button(row).click()
            // started returns the intent the page most recently started, and the row's label
            // serves as the failure message.
            assertEquals(row, list.java.name, page.started()?.component?.className)
        }
    }

    /** Job 23.4: the header's action opens the partnership sheet. */
    @Test
    fun theHeaderActionOpensThePartnershipSheet() {
        openMyPage()
        compose.onNode(iconOnly).click()
        val sheet = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        // The assertion message carries every text found on the sheet, so a failure shows what
        // appeared instead.
        assertTrue(sheet.toString(), "Partnership inquiry" in sheet)
    }

    /** Job 23.5: with photo access off, the profile editor's dialog opens the app's page of the system settings. */
    @Test
    fun theProfileEditorOpensTheAppSettings() {
        val page = openMyPage()
        editProfile()
        compose.waitForText("Open settings")
        compose.button("Open settings").click()
        // The !! fails the test if the button started nothing.
        val next = page.started()!!
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.action)
        // The settings screen needs a package: URI naming this app.
        assertEquals("package:" + context.packageName, next.dataString)
    }

    /** Job 23.2: photos allowed in the system settings while the editor is open let the photo be changed on return. */
    @Test
    fun photosAllowedFromTheSettingsOpenThePhotoPicker() {
        signInBoth(context)
        compose.mainClock.autoAdvance = false
        // Built with Robolectric.buildActivity rather than launch so that the controller can pause
        // and resume the activity later.
        val screen = Robolectric.buildActivity(NewMyPageActivity::class.java).setup()
        compose.waitForText(TestBackend.EMAIL)
        editProfile()
        compose.waitForText("Open settings")
        // The permissions are granted only after the editor's dialog is up, as if the user allowed
        // them in settings.
        shadowOf(context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        // Pausing and resuming makes the editor check the permissions again, which replaces the
        // dialog with the photo badge.
        screen.pause().resume()
        compose.waitFor("the photo badge") { !compose.shows("Open settings") && compose.onAllNodes(iconOnly).fetchSemanticsNodes().isNotEmpty() }
        // With the dialog gone, the first icon-only node is the editor's photo badge.
        compose.onAllNodes(iconOnly)[0].click()
        assertEquals(Intent.ACTION_GET_CONTENT, screen.get().started()!!.action)
    }

    /** Job 23.2: a taken nickname can't be saved; a free one and a picked photo are saved to the account. */
    @Test
    fun editingTheNicknameAndPhotoSavesThem() {
        // Granting access before opening means the editor shows the photo badge at once instead of
        // the settings dialog.
        shadowOf(context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val store = TestBackend.backend.store
        // A second account holds the name typed below, so that name must be reported as taken.
        val other = backend.User(id = store.uuid(), name = "Haneul", email = "haneul@startrip.example").also { store.users += it }
        val me = seedUser()
        // Saves the seeded user's name and photo path so the finally block can put them back.
        val (name, image) = me.name to me.imagePath
        val page = openMyPage()
        try {
            editProfile()
            compose.onNode(hasSetTextAction()).performTextReplacement("Haneul")
            compose.waitForText("This nickname is already in use.")
            // A taken nickname keeps Save disabled.
            compose.button("Save").assertIsNotEnabled()
            compose.onNode(hasSetTextAction()).performTextReplacement("Minji_2")
            compose.waitForText("This nickname is available.")
            compose.onAllNodes(iconOnly)[0].click()
            // A small file in the cache dir stands for the picked photo.
            val photo = File(context.cacheDir, "me.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
            // Delivers the picker's result to the page as if the user had chosen this file.
            shadowOf(page).receiveResult(page.started(), Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
            compose.button("Save").click()
            compose.waitFor("my page reloaded") { compose.shows("Minji_2") && !compose.shows("Edit profile") }
            assertEquals("Minji_2", me.name)
            // The saved path must point into the backend's uploads, which shows the photo was
            // uploaded rather than kept local.
            assertTrue(me.imagePath, me.imagePath.contains("/uploads/"))
        } finally {
            me.name = name
            me.imagePath = image
            // Removes the extra account so that later tests never see its name as taken.
            store.users -= other
        }
    }

    /** Job 23.3: after the current password, the password change from my page stores the new one. */
    @Test
    fun changingThePasswordFromMyPageStoresTheNewOne() {
        shadowOf(context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        openMyPage()
        try {
            editProfile()
            compose.button("Change your password").click()
            compose.waitFor("current password") { compose.shows("Enter your current password") && !compose.shows("Edit profile") }
            // The current password is checked first, and the new-password form appears only after
            // it passes.
            compose.onNode(hasSetTextAction()).performTextInput(TestBackend.PASSWORD)
            compose.button("Confirm").click()
            compose.waitFor("new-password form") { compose.shows("Set a new password") && !compose.shows("Enter your current password") }
            compose.onNode(hasSetTextAction() and hasText("New password")).performTextInput("changed5678")
            compose.onNode(hasSetTextAction() and hasText("Confirm new password")).performTextInput("changed5678")
            compose.button("Next").click()
            compose.waitForText("Your password has been changed")
            // seedUser returns the stored account, so its password field shows what the backend
            // saved.
            assertEquals("changed5678", seedUser().password)
        } finally {
            // Puts the seeded password back so that later sign-ins still work.
            seedUser().password = TestBackend.PASSWORD
        }
    }

    /** Job 23.3: the profile editor's password field, for an email account, opens the password change screen, which shows. */
    @Test
    fun theProfileEditorsPasswordFieldOpensThePasswordChange() {
        signInBoth(context)
        // The older view-based my page, checked separately from the Compose one.
        val page = launch<MyPageActivity>().apply { waitForText(TestBackend.EMAIL) }
        page.view<View>(R.id.userProfileChangeImageView).performClick()
        val edit = page.started()!!
        assertEquals(ModifyUserActivity::class.java.name, edit.component?.className)
        // Launches the editor with the exact intent the page started, so any extras it carries
        // still apply.
        val editor = launch<ModifyUserActivity>(edit)
        val password = editor.view<View>(R.id.passwordMainEditText)
        // The password field is shown only for an email account, which the seeded user is.
        assertEquals(View.VISIBLE, password.visibility)
        password.performClick()
        val change = editor.started()!!
        assertEquals(PasswordResetActivity::class.java.name, change.component?.className)
        val screen = launch<PasswordResetActivity>(change)
        assertFalse(screen.isFinishing)
        // The password change screen stays open and has inflated its layout, with a FrameLayout as
        // the root content child.
        assertTrue(screen.view<ViewGroup>(android.R.id.content).getChildAt(0) is FrameLayout)
    }
}
