/*
 * Receives Firebase Cloud Messaging pushes and refreshed registration tokens in a service that
 * Hilt injects. Every received message, with or without a data payload, becomes a high-priority
 * system notification. Tapping it restarts MainActivity with the message's "link" data value as an
 * extra. The same title, body and link are then written as a history row, blocking until the
 * insert returns and before onMessageReceived finishes. A new token is stored through
 * UserPreferences, but only when the application object is an App.
 */
package com.io.startrip.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.celpin.io.Celpin.R
import com.google.firebase.messaging.RemoteMessage
import com.io.startrip.app.App
import com.io.startrip.ui.main.MainActivity
import com.io.startrip.users.ui.notifications.NotificationHistoryItem
import com.io.startrip.users.ui.notifications.NotificationHistoryRepository
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.core.UserPreferences

@AndroidEntryPoint
class FirebaseCloudMessagingService : HiltMessagingService() {
    companion object {
        private const val TAG = "CloudMessagingService"
    }


    /**
     * Hilt fills these fields during super.onCreate, so they must not be read before the service
     * is created.
     */
    @Inject
    lateinit var repository: DataStartripRepository
    @Inject
    lateinit var notificationHistoryRepository: NotificationHistoryRepository

    /**
     * Nothing is launched in this scope; the history insert runs blocking in sendNotification.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)

    /**
     * The super call must stay, because that is where Hilt performs field injection.
     */
    override fun onCreate() {
        super.onCreate()
    }

    /**
     * When the message has no notification part, title and body fall back to empty strings, so a
     * data-only push still shows a notification with empty text.
     */
    private fun sendNotification(remoteMessage: RemoteMessage?) {
        val n = remoteMessage?.notification

        val intent = Intent(this, MainActivity::class.java)
        // Tapping clears the existing task and starts MainActivity fresh as its root.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val title = n?.title ?: ""
        val body = n?.body ?: ""
        val link = remoteMessage?.data?.get("link") ?: ""

        intent.putExtra("link", link)
        // A random request code keeps each PendingIntent distinct, so one notification's link
        // extra does not replace another's. FLAG_IMMUTABLE sets the mutability that newer Android
        // versions require.
        val pendingIntent = PendingIntent.getActivity(this, UUID.randomUUID().hashCode(), intent, PendingIntent.FLAG_IMMUTABLE)

        // The channel id is built from the package name and an app-name string, so it is the same
        // for every message and reuses one channel.
        val channelId = "$packageName-${getString(com.iamport.sdk.R.string.app_name)}"

        val defaultSoundUri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder =
            NotificationCompat.Builder(this, channelId)
                .setLargeIcon(
                    BitmapFactory.decodeResource(
                        resources,
                        R.drawable.ic_logo_push
                    )
                )
                .setSmallIcon(R.drawable.ic_logo_push)
                .setColor(resources.getColor(R.color.shocking_pink))
                .setContentTitle(title)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
                .setContentText(body)
                .setDefaults(Notification.DEFAULT_ALL)
                .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setFullScreenIntent(pendingIntent, true)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26. Creating a channel whose id already exists
        // does not make a new one, so repeating this on each message is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                "Startrip Channel",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
        }
        // A random notification id makes each push appear separately instead of replacing the
        // previous one.
        NotificationManagerCompat.from(this).notify(UUID.randomUUID().hashCode(), notificationBuilder.build())

        runBlocking(Dispatchers.IO) {
            // Date().time / 1000 stores whole seconds rather than milliseconds, e.g. 1,234,567 ms
            // becomes 1,234. runBlocking holds the messaging callback thread until the insert
            // finishes.
            notificationHistoryRepository.insertContent(
                NotificationHistoryItem(title, body, Date().time / 1000, "", link)
            )
        }
    }

    private fun handleDataMessage() = Unit

    private fun saveToken(token: String) {
        // When the application is not an App, the token is not saved anywhere. Otherwise a new
        // UserPreferences is built on each call.
        if (application is App) {
            UserPreferences(application as App).setPushToken(token)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The history insert has already finished, since sendNotification waits for it.
        job.cancel()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "From: ${remoteMessage.from}")

        if (remoteMessage.data.isNotEmpty()) {
            Log.d(TAG, "Message data payload: ${remoteMessage.data}")
            handleDataMessage()
        }

        // Runs for every message, whether or not the data payload was present.
        sendNotification(remoteMessage)
    }

    override fun onNewToken(token: String) {
        // Only the event is logged, not the token value.
        Log.d(TAG, "Refreshed token")
        saveToken(token)
    }
}
