// Stand-in for Firebase Storage's entry point (com.google.firebase:firebase-storage), which no
// registry here serves. Files are kept by the app's upload server instead (the backend stand-in
// in tests): see StorageReference.putStream.
package com.google.firebase.storage

import android.content.Context
import com.google.firebase.FirebaseApp

class FirebaseStorage private constructor(internal val context: Context) {

    /** The bucket's root; children name the stored files. */
    val reference: StorageReference
        get() = StorageReference(this, "")

    companion object {
        @JvmStatic
        fun getInstance(): FirebaseStorage = FirebaseStorage(FirebaseApp.getInstance().applicationContext)
    }
}
