package com.io.startrip.ui.stories.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A story category: name is in the requested language, nameKo is the Korean name logged with it.
 */
@Parcelize
@Keep
data class StoryCategory(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("name") var name: String = "",
    @SerializedName("name_ko") var nameKo: String = ""
) : Parcelable
