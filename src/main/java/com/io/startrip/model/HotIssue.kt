/*
 * Holds one hot-issue item: its id, image and web URLs, and whether it is an event.
 */
package com.io.startrip.model

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class HotIssue(
        var id: UUID,
        var imageURL: String,
        var webURL: String,
        var isEvent: Boolean
)
