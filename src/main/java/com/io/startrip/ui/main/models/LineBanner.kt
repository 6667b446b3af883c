/*
 * Parcelable line banner record with the same fields and defaults as Banner: a random UUID id and
 * type link.
 */
package com.io.startrip.ui.main.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
@Keep
data class LineBanner (
    var id: UUID = UUID.randomUUID(),
    var name: String = "",
    var imagePath: String = "",
    var content: String = "",
    var type: String = "link"
) : Parcelable
