// Stand-in for Firebase's app object (com.google.firebase:firebase-common), which no registry here
// serves. It keeps the one default app that initializeApp creates for a context.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {
    companion object {
        private var default: FirebaseApp? = null

        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp =
            default ?: FirebaseApp(context.applicationContext).also { default = it }

        @JvmStatic
        fun getInstance(): FirebaseApp = default ?: throw IllegalStateException("Default FirebaseApp is not initialized")
    }
}
