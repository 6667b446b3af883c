/*
 * Describes a user request by type and content; id and both timestamps may be null.
 */
package com.io.startrip.model

import androidx.annotation.Keep
import java.util.Date

@Keep
data class UserRequest(
    var id: Int?,
    var type: String,
    var content: String,
    var createdAt: Date?,
    var updatedAt: Date?,
)
