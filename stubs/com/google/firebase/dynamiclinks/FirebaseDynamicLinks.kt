// Stand-in for Firebase Dynamic Links' entry point (com.google.firebase:firebase-dynamic-links),
// which no registry here serves. It hands out link builders; links are made locally.
package com.google.firebase.dynamiclinks

class FirebaseDynamicLinks private constructor() {

    fun createDynamicLink(): DynamicLink.Builder = DynamicLink.Builder()

    companion object {
        private val instance = FirebaseDynamicLinks()

        @JvmStatic
        fun getInstance(): FirebaseDynamicLinks = instance
    }
}
