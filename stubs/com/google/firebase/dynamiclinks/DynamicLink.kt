// Stand-in for Firebase Dynamic Links' DynamicLink (com.google.firebase:firebase-dynamic-links),
// which no registry here serves. The builder makes the long link from its parts the way Firebase
// documents it: the domain prefix, then the deep link and each parameter as a query parameter.
package com.google.firebase.dynamiclinks

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DynamicLink private constructor(val uri: Uri) {

    class Builder {
        var link: Uri? = null
        var domainUriPrefix: String? = null
        var longLink: Uri? = null
        var androidParameters: AndroidParameters? = null
        var iosParameters: IosParameters? = null
        var socialMetaTagParameters: SocialMetaTagParameters? = null

        fun buildDynamicLink(): DynamicLink {
            val builder = Uri.parse(domainUriPrefix ?: "").buildUpon().path("/")
            link?.let { builder.appendQueryParameter("link", it.toString()) }
            androidParameters?.let {
                builder.appendQueryParameter("apn", it.packageName)
                if (it.minimumVersion != 0) builder.appendQueryParameter("amv", it.minimumVersion.toString())
            }
            iosParameters?.let {
                builder.appendQueryParameter("ibi", it.bundleId)
                it.appStoreId?.let { id -> builder.appendQueryParameter("isi", id) }
                it.minimumVersion?.let { version -> builder.appendQueryParameter("imv", version) }
            }
            socialMetaTagParameters?.let {
                it.title?.let { title -> builder.appendQueryParameter("st", title) }
                it.description?.let { description -> builder.appendQueryParameter("sd", description) }
                it.imageUrl?.let { image -> builder.appendQueryParameter("si", image.toString()) }
            }
            return DynamicLink(builder.build())
        }

        /**
         * No link-shortening service runs here, so the short link is the long link itself: the
         * one given as longLink, else the one built from the parts.
         */
        fun buildShortDynamicLink(suffix: Int): Task<ShortDynamicLink> {
            val long = longLink ?: buildDynamicLink().uri
            return Tasks.forResult(object : ShortDynamicLink {
                override val shortLink: Uri = long
                override val previewLink: Uri = long.buildUpon().appendQueryParameter("d", "1").build()
            })
        }
    }

    class AndroidParameters(val packageName: String, val minimumVersion: Int) {
        class Builder(private val packageName: String) {
            var minimumVersion: Int = 0

            fun build() = AndroidParameters(packageName, minimumVersion)
        }
    }

    class IosParameters(val bundleId: String, val appStoreId: String?, val minimumVersion: String?) {
        class Builder(private val bundleId: String) {
            var appStoreId: String? = null
            var minimumVersion: String? = null

            fun build() = IosParameters(bundleId, appStoreId, minimumVersion)
        }
    }

    class SocialMetaTagParameters(val title: String?, val description: String?, val imageUrl: Uri?) {
        class Builder {
            var title: String? = null
            var description: String? = null
            var imageUrl: Uri? = null

            fun build() = SocialMetaTagParameters(title, description, imageUrl)
        }
    }
}
