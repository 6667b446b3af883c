/*
 * Rebuilds a PlaceMapItem from a Parcel by reading its fields in exactly the order writeToParcel
 * wrote them.
 */
package com.io.startrip.ui.places.models

import android.os.Parcel
import android.os.Parcelable

class PlaceMapItemCreator(): Parcelable.Creator<PlaceMapItem> {

    /**
     * Each string read is asserted non-null because writeToParcel writes only non-null String
     * fields; the liked flag is true for any nonzero int.
     */
    override fun createFromParcel(parcel: Parcel): PlaceMapItem {
        return PlaceMapItem(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            Place.Image.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!
        )
    }

    override fun newArray(size: Int): Array<PlaceMapItem?> {
        return arrayOfNulls(size)
    }
}
