/*
 * Holds one review (score, text, image paths, author name and picture path, and an optional update
 * time) and lets Android pass it in a Parcel.
 */
package com.io.startrip.ui.fennedor.review.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

@Keep
data class SelvoriaReviewItem(
    var id: UUID,
    var score: Double,
    var content: String,
    var imagePaths: MutableList<String>,
    var userName: String,
    var userImagePath: String,
    var updatedAt: Date?
) : Parcelable {

    /**
     * Writes are positional: createFromParcel reads the same seven values in this exact order, so
     * adding or moving a field here needs the matching change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(id)
        parcel.writeDouble(score)
        parcel.writeString(content)
        parcel.writeStringList(imagePaths)
        parcel.writeString(userName)
        parcel.writeString(userImagePath)
        parcel.writeSerializable(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelvoriaReviewItem> {
        override fun createFromParcel(parcel: Parcel): SelvoriaReviewItem {
            // Each !! throws if a null string or list comes back; updatedAt alone may be null.
            return SelvoriaReviewItem(
                parcel.readSerializable() as UUID,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<SelvoriaReviewItem?> {
            return arrayOfNulls(size)
        }
    }
}
