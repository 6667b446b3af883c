/*
 * Parcelable snapshot of one place's like state: its id, whether it is liked, and the like count.
 * The three ints are written and read in the same order: placeId, flag, count.
 */
package com.io.startrip.ui.places.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PlaceLike(val placeId: Int, val isLiked: Boolean, val count: Int) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PlaceLike> = PlaceLikeCreator()
    }


    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(placeId)
            // True becomes 1 and false becomes 0. Reading treats any nonzero value as true, so 1
            // comes back as isLiked = true.
            writeInt(if (isLiked) 1 else 0)
            writeInt(count)
        }
    }

    class PlaceLikeCreator : Parcelable.Creator<PlaceLike> {
        override fun createFromParcel(parcel: Parcel): PlaceLike {
            return with(parcel) {
                PlaceLike(
                    readInt(),
                    readInt() != 0,
                    readInt()
                )
            }
        }

        override fun newArray(size: Int): Array<PlaceLike?> = arrayOfNulls(size)
    }
}
