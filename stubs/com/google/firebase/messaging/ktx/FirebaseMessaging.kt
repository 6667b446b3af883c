// Stand-in for Firebase Cloud Messaging's KTX accessor (com.google.firebase:firebase-messaging-ktx),
// which no registry here serves.
package com.google.firebase.messaging.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging

val Firebase.messaging: FirebaseMessaging
    get() = FirebaseMessaging.getInstance()
