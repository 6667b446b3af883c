// Stand-in for Firebase Cloud Messaging's RemoteMessage (com.google.firebase:firebase-messaging),
// which no registry here serves. It reads a message from the extras it arrived with: "from", the
// notification's "gcm.notification.title" and "gcm.notification.body", and every other extra as
// a data entry.
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(extras: Bundle?) {
    val from: String? = extras?.getString("from")

    val data: Map<String, String> =
        extras?.keySet().orEmpty()
            .filter { it != "from" && !it.startsWith("gcm.") && !it.startsWith("google.") }
            .mapNotNull { key -> extras?.get(key)?.toString()?.let { key to it } }
            .toMap()

    val notification: Notification? =
        if (extras != null && (extras.containsKey(KEY_TITLE) || extras.containsKey(KEY_BODY))) {
            Notification(extras.getString(KEY_TITLE), extras.getString(KEY_BODY))
        } else null

    class Notification(val title: String?, val body: String?)

    private companion object {
        const val KEY_TITLE = "gcm.notification.title"
        const val KEY_BODY = "gcm.notification.body"
    }
}
