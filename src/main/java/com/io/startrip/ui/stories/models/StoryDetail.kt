package com.io.startrip.ui.stories.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A story's article: content is the address of the web page that holds it.
 */
@Parcelize
@Keep
data class StoryDetail(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("content") var content: String = ""
) : Parcelable
