/*
 * Parcelable banner record; each new instance gets a random UUID id, empty strings and a type of
 * link.
 */
package com.io.startrip.ui.main.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
@Keep
data class Banner (
    var id: UUID = UUID.randomUUID(),
    var name: String = "",
    var imagePath: String = "",
    var content: String = "",
    var type: String = "link"
) : Parcelable
