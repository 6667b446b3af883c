/*
 * Exercises push notification handling under Robolectric. A push intent is fed into
 * FirebaseCloudMessagingService, and the tests check the posted notification, the entry it leaves
 * in the Room history, and how its tap intent routes through MainActivity to PlaceDetailActivity.
 * Other tests cover the token saved in shared preferences and uploaded to TestBackend, the splash
 * screen recording a tapped push, and the history screen removing old entries. All tests share the
 * single NotificationHistoryItemDatabase, so @Before clears it and @After signs out, keeping
 * exact-list assertions independent of test order.
 */
package jobs.t1

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.celpin.io.Celpin.R
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.io.startrip.service.FirebaseCloudMessagingService
import com.io.startrip.testing.TestBackend
import com.io.startrip.testing.launch
import com.io.startrip.testing.returningUser
import com.io.startrip.testing.signInBoth
import com.io.startrip.testing.signOutBoth
import com.io.startrip.testing.started
import com.io.startrip.testing.waitForText
import com.io.startrip.testing.waitUntil
import com.io.startrip.ui.entrance.SplashScreenActivity
import com.io.startrip.ui.main.MainActivity
import com.io.startrip.ui.places.detail.PlaceDetailActivity
import com.io.startrip.users.ui.MyPageActivity
import com.io.startrip.users.ui.notifications.NotificationHistoryActivity
import com.io.startrip.users.ui.notifications.NotificationHistoryItem
import com.io.startrip.users.ui.notifications.NotificationHistoryItemDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationJobsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * A getter, not a stored value, so every use calls getDatabase again instead of holding one
     * DAO for the test instance.
     */
    private val dao get() = NotificationHistoryItemDatabase.getDatabase(context).notificationDao()
    /**
     * runBlocking turns the suspending getPage(1, 10) into a plain call, so assertions and
     * waitUntil conditions can read the history directly.
     */
    private fun history() = runBlocking { dao.getPage(1, 10) }

    @Before
    fun emptyHistory() {
        // This bare read only forces the backend property to be evaluated before the database is
        // touched; the value itself is discarded.
        TestBackend.backend
        // Emptying the history before each test is what lets single() and the exact lists below
        // hold whatever ran earlier.
        runBlocking { dao.deleteAll() }
    }

    @After
    fun signOut() = signOutBoth(context)

    @Test
    fun aPushIsShownKeptInTheHistoryAndOpensItsLink() {
        // Shaped like a messaging event: the gcm.notification.* extras carry the title and body,
        // and "link" is a plain data extra.
        val push = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
            .putExtra("gcm.notification.title", "New place").putExtra("gcm.notification.body", "Come and see")
            .putExtra("link", "https://startrip.example/places/3")
        // create() and then startCommand(flags 0, startId 1) hands the intent to the service as a
        // delivered start command would.
        Robolectric.buildService(FirebaseCloudMessagingService::class.java, push).create().startCommand(0, 1)

        // single() fails on zero notifications or on several, so exactly one must have been
        // posted.
        val shown = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // "android.title" is the key of Notification.EXTRA_TITLE.
        assertEquals("New place", shown.extras.getString("android.title"))
        // The entry is awaited through waitUntil instead of being read straight away.
        waitUntil("the history entry") { history().isNotEmpty() }
        assertEquals(listOf("New place" to "https://startrip.example/places/3"), history().map { it.title to it.link })

        // savedIntent is the Intent wrapped inside the notification's PendingIntent.
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        returningUser(context)
        val main = launch<MainActivity>(tap)
        // opened() returns the activity started by MainActivity itself or, failing that, the next
        // one started on the application.
        val next = main.opened()!!
        assertEquals(PlaceDetailActivity::class.java.name, next.component!!.className)
        // The id 3 is the last path segment of the pushed link .../places/3.
        assertEquals(3, next.getIntExtra("placeId", 0))

        // a later push opens its own link, not the first one's
        Robolectric.buildService(FirebaseCloudMessagingService::class.java, Intent(push).putExtra("link", "https://startrip.example/places/4")).create().startCommand(0, 2)
        // Compared by identity (!==), so this finds a notification object other than the first; if
        // none exists, first throws NoSuchElementException.
        val later = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.first { it !== shown }
        // The second notification's tap must carry places/4, so each pending intent keeps its own
        // extras.
        assertEquals("https://startrip.example/places/4", shadowOf(later.contentIntent).savedIntent.getStringExtra("link"))
    }

    @Test
    fun thePushTokenIsKeptAndRegisteredWithTheBackend() {
        // No intent is given: the service is only created so onNewToken can be called on the
        // instance.
        val service = Robolectric.buildService(FirebaseCloudMessagingService::class.java).create().get()
        service.onNewToken("fresh-token")
        // The token is expected in the "shared" preferences file under the key "pushToken".
        assertEquals("fresh-token", context.getSharedPreferences("shared", Context.MODE_PRIVATE).getString("pushToken", null))

        signInBoth(context)
        returningUser(context)
        launch<MainActivity>()
        // This is the token FirebaseMessaging reports, which is the value the backend user must
        // end up with.
        val token = FirebaseMessaging.getInstance().token.result
        val user = TestBackend.backend.store.users.first()
        // The field is read while holding the store's monitor, so the read is synchronized with
        // any code that locks the same object.
        waitUntil("the token upload") { synchronized(TestBackend.backend.store) { user.pushToken == token } }
    }

    @Test
    fun aTappedPushThatStartsTheAppIsKeptInTheHistory() {
        // No action is set, only data extras (link, title, body, image_url), as in the intent the
        // launcher screen receives when a push is tapped.
        val tap = Intent().putExtra("link", "https://startrip.example/places/2").putExtra("title", "Garden")
            .putExtra("body", "Open now").putExtra("image_url", "https://img.example/2.jpg")
        val splash = launch<SplashScreenActivity>(tap)
        // The splash screen must forward the link unchanged to the activity it starts.
        assertEquals("https://startrip.example/places/2", splash.started()!!.getStringExtra("link"))
        waitUntil("the history entry") { history().isNotEmpty() }
        val item = history().single()
        // Shows the field mapping: body becomes message and image_url becomes image_path.
        assertEquals(listOf("Garden", "Open now", "https://img.example/2.jpg", "https://startrip.example/places/2"),
            listOf(item.title, item.message, item.image_path, item.link))
    }

    @Test
    fun theHistoryListsRecentPushesAndDropsOldOnes() {
        // The timestamps are in seconds, so the current time in milliseconds is divided by 1000.
        val now = System.currentTimeMillis() / 1000
        runBlocking {
            dao.insert(NotificationHistoryItem("Recent", "a", now - 60, "", "https://startrip.example/places/1"))
            // 86400 * 31 is 2,678,400 seconds, about 31 days old, which this test expects to be
            // removed.
            dao.insert(NotificationHistoryItem("Old", "b", now - 86400 * 31, "", "https://startrip.example/places/2"))
            // 86400 seconds is exactly one day, so this entry must be kept.
            dao.insert(NotificationHistoryItem("Yesterday", "c", now - 86400, "", "https://startrip.example/places/3"))
        }
        val screen = launch<NotificationHistoryActivity>()
        val list = screen.requireViewById<RecyclerView>(R.id.notification_history_recycler_view)
        // Waiting on history().size == 2 checks that the old row was deleted from the database,
        // not just left off the screen.
        waitUntil("the history list") { list.childCount > 0 && history().size == 2 }
        // Expected newest first: now - 60 is later than now - 86400.
        assertEquals(listOf("Recent", "Yesterday"), history().map { it.title })
    }

    @Test
    fun openingMyPageKeepsTheHistory() {
        signInBoth(context)
        runBlocking { dao.insert(NotificationHistoryItem("Kept", "a", System.currentTimeMillis() / 1000, "", "https://startrip.example/places/1")) }
        // Waiting for the account email makes sure MyPage has loaded before the history is
        // checked.
        launch<MyPageActivity>().waitForText(TestBackend.EMAIL)
        assertEquals(listOf("Kept"), history().map { it.title })
    }

    /** Job 28.3: a history file kept at the schema version the database declares opens with its entries. */
    @Test
    fun aHistoryFileAtTheDeclaredVersionOpensWithItsEntries() {
        // A separate file name ("kept_history") keeps this test off the database that getDatabase
        // returns.
        val kept = Room.databaseBuilder(context, NotificationHistoryItemDatabase::class.java, "kept_history").build()
        runBlocking { kept.notificationDao().insert(NotificationHistoryItem("Kept", "a", System.currentTimeMillis() / 1000, "", "")) }
        // Room's connection is closed before the raw SQLiteDatabase opens and rewrites the same
        // file.
        kept.close()
        // Flag 0 is OPEN_READWRITE; setting version writes the file's user_version header to 6.
        SQLiteDatabase.openDatabase(context.getDatabasePath("kept_history").path, null, 0).use { it.version = 6 }
        // No migrations are added, so opening works only if 6 matches the version Room expects;
        // Room opens lazily, so that check runs on the DAO call below.
        val reopened = Room.databaseBuilder(context, NotificationHistoryItemDatabase::class.java, "kept_history").build()
        // Reading the row back proves that reopening kept the data rather than recreating the
        // file.
        assertEquals(listOf("Kept"), runBlocking { reopened.notificationDao().getPage(1, 10) }.map { it.title })
        reopened.close()
    }
}
