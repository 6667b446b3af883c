// Stand-in for Firebase Dynamic Links' ShortDynamicLink (com.google.firebase:firebase-dynamic-links),
// which no registry here serves.
package com.google.firebase.dynamiclinks

import android.net.Uri

interface ShortDynamicLink {
    val shortLink: Uri?
    val previewLink: Uri?

    /** How long the path of a short link is: unguessable (17 characters) or short (4). */
    object Suffix {
        const val UNGUESSABLE = 1
        const val SHORT = 2
    }
}
