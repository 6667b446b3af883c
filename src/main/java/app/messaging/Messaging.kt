/*
 * Adds a messaging property on Firebase that returns FirebaseMessaging.getInstance().
 */
package app.messaging

import com.google.firebase.messaging.FirebaseMessaging
import zg.Firebase

val Firebase.messaging: FirebaseMessaging
    get() = FirebaseMessaging.getInstance()
