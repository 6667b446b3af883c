// Stand-in for Cloud Firestore's entry point (com.google.firebase:firebase-firestore), which no
// registry here serves. The database is local and in memory: collections of documents, each a map
// of fields. Reading a document that was never written gives a snapshot without data.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseFirestore private constructor() {
    private val collections = mutableMapOf<String, MutableMap<String, Map<String, Any?>>>()

    fun collection(collectionPath: String): CollectionReference = CollectionReference(this, collectionPath)

    internal fun read(collectionPath: String, documentPath: String): Map<String, Any?>? =
        synchronized(collections) { collections[collectionPath]?.get(documentPath) }

    class CollectionReference internal constructor(
        private val firestore: FirebaseFirestore,
        private val path: String
    ) {
        fun document(documentPath: String): DocumentReference = DocumentReference(firestore, path, documentPath)
    }

    class DocumentReference internal constructor(
        private val firestore: FirebaseFirestore,
        private val collectionPath: String,
        private val documentPath: String
    ) {
        fun get(): Task<DocumentSnapshot> =
            Tasks.forResult(DocumentSnapshot(documentPath, firestore.read(collectionPath, documentPath)))
    }

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance
    }
}
