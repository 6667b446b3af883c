/*
 * Builds a shareable short Firebase Dynamic Link for a piece of content and hands the result back
 * through a callback. createDynamicLink first assembles a long link with Android and iOS targets
 * and social preview metadata, then asks Firebase to shorten it. The companion helpers route the
 * asynchronous outcome to the caller's completion, passing the short URI on success or null on
 * failure.
 */
package com.io.startrip.service

import android.net.Uri
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.dynamicLink
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.iosParameters
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.google.firebase.dynamiclinks.ktx.socialMetaTagParameters
import com.google.firebase.ktx.Firebase

class DynamicLinkService {

    fun createDynamicLink(
        path: String,
        id: String,
        query: String,
        title: String,
        description: String,
        imagePath: String,
        completion: (Uri?) -> Unit
    ) {
        val longDynamicLink = Firebase.dynamicLinks.dynamicLink {
            link =
                Uri.parse("https://links.example${path}${id}?$query")
            domainUriPrefix =
                "https://links.example"
            androidParameters("YOUR_ANDROID_PACKAGE_NAME") {
                minimumVersion = 123
            }
            iosParameters("YOUR_IOS_BUNDLE_ID") {
                appStoreId = "YOUR_APP_STORE_ID"
                minimumVersion = "0.8.2"
            }
            // These fields feed the preview card shown when the link is posted to social apps.
            socialMetaTagParameters {
                this.title = title
                this.description = description
                imageUrl = Uri.parse(imagePath)
            }
        }

        Firebase.dynamicLinks.shortLinkAsync(ShortDynamicLink.Suffix.SHORT) {
            // Appending with "&" relies on the built long link already having a query string of
            // its own.
            longLink = Uri.parse("${longDynamicLink.uri}&ofl=https://fallback.example")
            domainUriPrefix =
                "https://links.example"
        }.addOnSuccessListener { shortDynamicLink ->
            onShortLinkReady(completion, shortDynamicLink)
        }.addOnFailureListener { error ->
            onLinkError(completion, error)
        }
    }

    companion object {

        private fun onShortLinkReady(
            completion: (Uri?) -> Unit,
            shortDynamicLink: ShortDynamicLink
        ) {
            completion(shortDynamicLink.shortLink)
        }

        private fun onLinkError(completion: (Uri?) -> Unit, e: Exception) {
            // The failure is only printed; the caller receives just a null URI and no error
            // detail.
            e.printStackTrace()
            completion(null)
        }

    }

}
