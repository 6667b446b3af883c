/*
 * Rebuilds a PlaceRecommendItem from a Parcel, reading its fields in the order writeToParcel wrote
 * them.
 */
package com.io.startrip.ui.places.models

import android.os.Parcel
import android.os.Parcelable

class PlaceRecommendItemCreator(): Parcelable.Creator<PlaceRecommendItem> {

    /**
     * The two int reads map to isVideoAvailable and then isLiked; swapping them would silently
     * swap the flags.
     */
    override fun createFromParcel(parcel: Parcel): PlaceRecommendItem {
        return PlaceRecommendItem(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            Place.Image.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!
        )
    }

    override fun newArray(size: Int): Array<PlaceRecommendItem?> {
        return arrayOfNulls(size)
    }
}
