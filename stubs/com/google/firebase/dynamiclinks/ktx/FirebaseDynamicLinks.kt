// Stand-in for Firebase Dynamic Links' KTX builders (com.google.firebase:firebase-dynamic-links-ktx),
// which no registry here serves: each fills a builder from the given block.
package com.google.firebase.dynamiclinks.ktx

import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.ktx.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()

fun FirebaseDynamicLinks.dynamicLink(init: DynamicLink.Builder.() -> Unit): DynamicLink =
    createDynamicLink().apply(init).buildDynamicLink()

/**
 * In this stub the suffix changes nothing and the task answers the long link, whereas Firebase
 * answers a short link whose path length the suffix chooses.
 */
fun FirebaseDynamicLinks.shortLinkAsync(suffix: Int, init: DynamicLink.Builder.() -> Unit): Task<ShortDynamicLink> =
    createDynamicLink().apply(init).buildShortDynamicLink(suffix)

fun DynamicLink.Builder.androidParameters(packageName: String, init: DynamicLink.AndroidParameters.Builder.() -> Unit) {
    androidParameters = DynamicLink.AndroidParameters.Builder(packageName).apply(init).build()
}

fun DynamicLink.Builder.iosParameters(bundleId: String, init: DynamicLink.IosParameters.Builder.() -> Unit) {
    iosParameters = DynamicLink.IosParameters.Builder(bundleId).apply(init).build()
}

fun DynamicLink.Builder.socialMetaTagParameters(init: DynamicLink.SocialMetaTagParameters.Builder.() -> Unit) {
    socialMetaTagParameters = DynamicLink.SocialMetaTagParameters.Builder().apply(init).build()
}
