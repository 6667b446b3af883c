// Stand-in for Cloud Firestore's DocumentSnapshot (com.google.firebase:firebase-firestore), which
// no registry here serves. toObject maps the document's fields onto the class's properties by
// name, and gives null for a document that does not exist.
package com.google.firebase.firestore

import com.google.gson.Gson

class DocumentSnapshot internal constructor(
    val id: String,
    private val data: Map<String, Any?>?
) {
    fun <T> toObject(valueType: Class<T>): T? =
        data?.let { Gson().run { fromJson(toJsonTree(it), valueType) } }
}
