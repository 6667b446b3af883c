/*
 * Carries a review together with the selvoria it refers to (id, titles, image path and theme),
 * packed into an Android Parcel when handed between components. Serialization is positional:
 * writeToParcel and CREATOR.createFromParcel must list the thirteen fields in one shared order.
 */
package com.io.startrip.ui.fennedor.review.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

@Keep
data class SelvoriaReviewSelvoriaAttachedItem(
    var id: UUID,
    var score: Double,
    var content: String,
    var imagePaths: MutableList<String>,
    var userName: String,
    var userImagePath: String,
    var selvoriaId: Int,
    var selvoriaTitle: String,
    var selvoriaTitleKo: String,
    var selvoriaImagePath: String,
    var themeType: String,
    var themeName: String,
    var updatedAt: Date?
) : Parcelable {

    /**
     * The first six writes match SelvoriaReviewItem's layout; the selvoria fields follow, and
     * updatedAt comes last, written as a Serializable so a null date survives.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(id)
        parcel.writeDouble(score)
        parcel.writeString(content)
        parcel.writeStringList(imagePaths)
        parcel.writeString(userName)
        parcel.writeString(userImagePath)
        parcel.writeInt(selvoriaId)
        parcel.writeString(selvoriaTitle)
        parcel.writeString(selvoriaTitleKo)
        parcel.writeString(selvoriaImagePath)
        parcel.writeString(themeType)
        parcel.writeString(themeName)
        parcel.writeSerializable(updatedAt)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<SelvoriaReviewSelvoriaAttachedItem> {
        override fun createFromParcel(parcel: Parcel): SelvoriaReviewSelvoriaAttachedItem {
            // Reads must mirror the writes one for one; a string read as null hits !! and throws
            // rather than building an item.
            return SelvoriaReviewSelvoriaAttachedItem(
                parcel.readSerializable() as UUID,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<SelvoriaReviewSelvoriaAttachedItem?> {
            return arrayOfNulls(size)
        }
    }
}
