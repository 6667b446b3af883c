/*
 * Parcelable model of a place shown as a list row, with title, subtitle, image, theme type and
 * name, pin number, like flag and short address. Like PlaceGridItem, it compares by id only, and
 * writeToParcel and PlaceLinearItemCreator must agree on the order of all eleven values.
 */
package com.io.startrip.ui.places.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.io.startrip.ui.places.models.Place.Image
import place.ParamTitle

@Keep
data class PlaceLinearItem constructor(
    override var id: Int = 0,
    var title: String = "",
    var subtitle: String = "",
    var image: Image,
    var themeType: String = "unknown",
    var themeName: String = "",
    var pinNumber: Int = 0,
    var isLiked: Boolean,
    var shortAddress: String = "",
    override var titleKo: String = "",
    override var param1: String = ""
) : Parcelable, ParamTitle {

    // Items are identified by id alone.
    override fun equals(other: Any?): Boolean = other is PlaceLinearItem && other.id == id

    override fun describeContents(): Int = 0

    /**
     * Agrees with the id-only equals above.
     */
    override fun hashCode(): Int = id

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeString(title)
            writeString(subtitle)
            // The Image writes its own fields here, in the middle of the stream. The creator reads
            // it back at the same point, so reordering either side shifts every later field.
            image.writeToParcel(parcel, flags)
            writeString(themeType)
            writeString(themeName)
            writeInt(pinNumber)
            writeInt(if (isLiked) 1 else 0)
            writeString(shortAddress)
            writeString(titleKo)
            writeString(param1)
        }
    }

    class PlaceLinearItemCreator : Parcelable.Creator<PlaceLinearItem> {
        override fun createFromParcel(parcel: Parcel): PlaceLinearItem {
            return with(parcel) {
                // Every readString is asserted non-null, which holds because each String field is
                // non-null when written. image and isLiked have no defaults, so all values are
                // passed by position.
                PlaceLinearItem(
                    readInt(),
                    readString()!!,
                    readString()!!,
                    Image.CREATOR.createFromParcel(parcel),
                    readString()!!,
                    readString()!!,
                    readInt(),
                    readInt() != 0,
                    readString()!!,
                    readString()!!,
                    readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<PlaceLinearItem?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PlaceLinearItem> = PlaceLinearItemCreator()
    }

}
