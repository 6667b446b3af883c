// Stand-in for Firebase Storage (com.google.firebase:firebase-storage), which no registry here
// serves. Objects are sent to the app's own upload service (CommonService, POST api/v1/upload)
// with the signed-in user's token, and the URL that service answers is the object's download URL.
package com.google.firebase.storage

import android.content.Context
import android.net.Uri
import com.google.firebase.FirebaseApp
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class FirebaseStorage private constructor(internal val context: Context) {
    /** Download URLs of the objects stored so far, by path. */
    internal val downloadUrls = ConcurrentHashMap<String, Uri>()

    internal val executor: ExecutorService = Executors.newCachedThreadPool()

    /** The root of the bucket. */
    val reference: StorageReference
        get() = StorageReference(this, "")

    companion object {
        private var instance: FirebaseStorage? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseStorage =
            instance ?: FirebaseStorage(FirebaseApp.getInstance().applicationContext).also { instance = it }
    }
}
