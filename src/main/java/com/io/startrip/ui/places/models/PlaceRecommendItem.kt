/*
 * Holds one recommended place with its theme and video flag, and writes itself to a Parcel that
 * PlaceRecommendItemCreator reads back in the same order; unlike PlaceMapItem, every field has a
 * default.
 */
package com.io.startrip.ui.places.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import place.ParamTitle

@Keep
data class PlaceRecommendItem (
    override var id: Int = 0,
    var title: String = "",
    var subtitle: String = "",
    var image: Place.Image = Place.Image(),
    var themeName: String = "",
    var isVideoAvailable: Boolean = false,
    var isLiked: Boolean = false,
    override var titleKo: String = "",
    override var param1: String = ""
) : Parcelable, ParamTitle {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PlaceRecommendItem> = PlaceRecommendItemCreator()
    }

    /**
     * Equality and hashCode use only id, which keeps the two consistent for sets and maps.
     */
    override fun equals(other: Any?): Boolean {
        return (other as? PlaceRecommendItem)?.id == id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Both flags are written as ints; for example, isVideoAvailable true writes 1, and it comes
     * before isLiked.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(title)
        out.writeString(subtitle)
        image.writeToParcel(out, flags)
        out.writeString(themeName)
        out.writeInt(if (isVideoAvailable) 1 else 0)
        out.writeInt(if (isLiked) 1 else 0)
        out.writeString(titleKo)
        out.writeString(param1)
    }

}
