/*
 * Parcelable, id-keyed model of a place shown as a grid cell, with title, subtitle, image, theme
 * name and video and like flags. writeToParcel and PlaceGridItemCreator must handle the fields in
 * the same order, and the nested Image is written and read in place by its own parcel code.
 */
package com.io.startrip.ui.places.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.io.startrip.ui.places.models.Place.Image
import place.ParamTitle

@Keep
data class PlaceGridItem constructor(
    override var id: Int = 0,
    var title: String = "",
    var subtitle: String = "",
    var image: Image = Image(),
    var themeName: String = "",
    var isVideoAvailable: Boolean = false,
    var isLiked: Boolean = false,
    override var titleKo: String = "",
    override var param1: String = ""
) : Parcelable, ParamTitle {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PlaceGridItem> = PlaceGridItemCreator()
    }


    // Items are identified by id alone.
    override fun equals(other: Any?): Boolean = other is PlaceGridItem && other.id == id

    /**
     * Matches equals: equal items share an id, so hashing by id keeps sets and maps consistent,
     * and changing title or isLiked affects neither.
     */
    override fun hashCode(): Int = id

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeString(title)
            writeString(subtitle)
            image.writeToParcel(parcel, flags)
            writeString(themeName)
            // Booleans go out as 1 or 0, and the creator maps any nonzero int back to true.
            writeInt(if (isVideoAvailable) 1 else 0)
            writeInt(if (isLiked) 1 else 0)
            writeString(titleKo)
            writeString(param1)
        }
    }

    class PlaceGridItemCreator : Parcelable.Creator<PlaceGridItem> {
        override fun createFromParcel(parcel: Parcel): PlaceGridItem {
            return with(parcel) {
                PlaceGridItem(
                    readInt(),
                    readString()!!,
                    readString()!!,
                    Image.CREATOR.createFromParcel(parcel),
                    readString()!!,
                    readInt() != 0,
                    readInt() != 0,
                    readString()!!,
                    readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<PlaceGridItem?> = arrayOfNulls<PlaceGridItem>(size)
    }
}
