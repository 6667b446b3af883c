/*
 * Holds one review of a place and converts it to and from an Android Parcel by hand. A Parcel
 * stores no field names, so writeToParcel and createFromParcel must handle the fields in the same
 * order.
 */
package com.io.startrip.ui.places.review.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

@SuppressLint("ParcelCreator")
@Keep
data class ReviewItem(
    var id: UUID,
    var score: Double,
    var content: String,
    var imagePaths: List<String>,
    var userName: String,
    var userImagePath: String,
    var updatedAt: Date?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must match the reads in createFromParcel; a null updatedAt is written as a
     * null serializable.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(id)
        out.writeDouble(score)
        out.writeString(content)
        out.writeStringList(imagePaths)
        out.writeString(userName)
        out.writeString(userImagePath)
        out.writeSerializable(updatedAt)
    }

    /**
     * Named CREATOR so Android can find it when it reads the object back; the non-null assertions
     * throw if a string or list was null.
     */
    companion object CREATOR : Parcelable.Creator<ReviewItem> {
        override fun createFromParcel(parcel: Parcel): ReviewItem {
            return ReviewItem(
                parcel.readSerializable() as UUID,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<ReviewItem?> {
            return arrayOfNulls(size)
        }
    }
}
