/*
 * Holds one story card as Gson parses it, passes it between screens as a Parcelable, and serves as
 * the StoryItem that item listeners receive.
 */
package com.io.startrip.ui.stories.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import story.StoryItem

/**
 * A story as the lists, grids and search results show it. Equality and hashing use only id.
 */
@Parcelize
@Keep
data class StoryGridItem(
    @SerializedName("id") override var id: Int = 0,
    @SerializedName("image_path") var imagePath: String = "",
    @SerializedName("title") var title: String = "",
    @SerializedName("subtitle") var subtitle: String = "",
    @SerializedName("category_name") var categoryName: String = "",
    @SerializedName("is_bookmarked") var isBookmarked: Boolean = false,
    @SerializedName("title_ko") override var titleKo: String = "",
    @SerializedName("param_1") override var param1: String = ""
) : Parcelable, StoryItem {

    /**
     * Two items with the same id but a different bookmark state or title are equal, so set and map
     * lookups treat them as one story.
     */
    override fun equals(other: Any?): Boolean = other is StoryGridItem && other.id == id

    /**
     * Returning id keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = id
}
