/*
 * Holds one map place with its pin number and coordinates, and writes itself to a Parcel field by
 * field; PlaceMapItemCreator reads the same fields back in the same order.
 */
package com.io.startrip.ui.places.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import place.ParamTitle

@Keep
data class PlaceMapItem(
    override var id: Int = 0,
    var title: String = "",
    var subtitle: String = "",
    var image: Place.Image,
    var placeType: String = "unknown",
    val address: String = "",
    var shortAddress: String = "",
    var pinNumber: Int = 0,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var isLiked: Boolean,
    override var titleKo: String = "",
    override var param1: String = ""
) : Parcelable, ParamTitle {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PlaceMapItem> = PlaceMapItemCreator()
    }

    /**
     * Only id decides equality, so two items that share an id but differ in other fields are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return (other as? PlaceMapItem)?.id == id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel read for read, or every later field shifts.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(title)
        out.writeString(subtitle)
        image.writeToParcel(out, flags)
        out.writeString(placeType)
        out.writeString(address)
        out.writeString(shortAddress)
        out.writeInt(pinNumber)
        out.writeDouble(latitude)
        out.writeDouble(longitude)
        out.writeInt(if (isLiked) 1 else 0)
        out.writeString(titleKo)
        out.writeString(param1)
    }

}
