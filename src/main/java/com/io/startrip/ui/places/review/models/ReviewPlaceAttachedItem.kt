/*
 * A parcelable record of one place review, carrying its score, text, image paths, author, place
 * and theme fields, plus an optional update time. writeToParcel and ParcelCreator.createFromParcel
 * must handle the fields in the same order, since a parcel holds only values and no field names.
 * CREATOR exposes the creator as the static field the platform reads when it rebuilds an instance.
 */
package com.io.startrip.ui.places.review.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

@Keep
data class ReviewPlaceAttachedItem(
        var id: UUID,
        var score: Double,

        var content: String,
        var imagePaths: List<String>,

        var userName: String,
        var userImagePath: String,

        var placeId: Int,
        var placeTitle: String,
        var placeTitleKo: String,
        var placeImagePath: String,

        var themeType: String,
        var themeName: String,

        var updatedAt: Date?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel exactly; if two fields
     * swap, every later value is read into the wrong field or type.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(id)
        out.writeDouble(score)
        out.writeString(content)
        out.writeStringList(imagePaths)
        out.writeString(userName)
        out.writeString(userImagePath)
        out.writeInt(placeId)
        out.writeString(placeTitle)
        out.writeString(placeTitleKo)
        out.writeString(placeImagePath)
        out.writeString(themeType)
        out.writeString(themeName)
        // updatedAt may be null, and writing it as a serializable lets the null survive the round
        // trip so it reads back as Date?.
        out.writeSerializable(updatedAt)
    }

    class ParcelCreator : Parcelable.Creator<ReviewPlaceAttachedItem> {
        override fun createFromParcel(parcel: Parcel): ReviewPlaceAttachedItem {
            // Each string read uses !!, so a parcel whose string slot holds null throws
            // NullPointerException here rather than building an item with a null field.
            return ReviewPlaceAttachedItem(
                    id = parcel.readSerializable() as UUID,
                    score = parcel.readDouble(),

                    content = parcel.readString()!!,
                    imagePaths = parcel.createStringArrayList()!!,

                    userName = parcel.readString()!!,
                    userImagePath = parcel.readString()!!,

                    placeId = parcel.readInt(),
                    placeTitle = parcel.readString()!!,
                    placeTitleKo = parcel.readString()!!,
                    placeImagePath = parcel.readString()!!,

                    themeType = parcel.readString()!!,
                    themeName = parcel.readString()!!,

                    updatedAt = parcel.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<ReviewPlaceAttachedItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewPlaceAttachedItem> = ParcelCreator()
    }
}
