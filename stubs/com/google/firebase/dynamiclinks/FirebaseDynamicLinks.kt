// Stand-in for Firebase Dynamic Links' entry point (com.google.firebase:firebase-dynamic-links),
// which no registry here serves. It hands out link builders; links are made locally.
package com.google.firebase.dynamiclinks

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseDynamicLinks private constructor() {

    fun createDynamicLink(): DynamicLink.Builder = DynamicLink.Builder()

    /**
     * Reads the dynamic link that opened the app from the intent's data: a long link as the
     * builder makes it, with the deep link in its "link" parameter and the Android package in
     * "apn". Any other intent gives null, as Firebase does when no dynamic link is pending.
     */
    fun getDynamicLink(intent: Intent): Task<PendingDynamicLinkData?> {
        val data = intent.data
        val link = data?.takeIf { it.isHierarchical && it.getQueryParameter("apn") != null }
            ?.getQueryParameter("link")
        return Tasks.forResult(link?.let { PendingDynamicLinkData(Uri.parse(it)) })
    }

    companion object {
        private val instance = FirebaseDynamicLinks()

        @JvmStatic
        fun getInstance(): FirebaseDynamicLinks = instance
    }
}
