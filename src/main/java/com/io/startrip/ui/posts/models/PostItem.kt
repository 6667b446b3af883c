/*
 * Holds a post summary that has an optional image path in place of body text, and parcels it field
 * by field in a fixed order. Equality and hashing use only the id. Sets, maps and equality checks
 * therefore treat two copies with the same id as equal, even if their titles or counts differ.
 */
package com.io.startrip.ui.posts.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.Date
import java.util.UUID

@Keep
data class PostItem(
    var id: UUID,
    var isLocked: Boolean,
    var title: String,
    var imagePath: String?,
    var userID: UUID,
    var userName: String,
    var userImagePath: String?,
    var viewCount: Int,
    var commentCount: Int,
    var createdAt: Date?
) : Parcelable {

    // Posts are the same item when they share an id
    override fun equals(other: Any?) = (other as? PostItem)?.id == id

    /**
     * Hashes only the id so that items equal under the id-based equals always get the same hash
     * code.
     */
    override fun hashCode() = id.hashCode()

    override fun describeContents() = 0

    /**
     * The field order here must match the constructor argument order in createFromParcel.
     * imagePath and userImagePath may be written as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(id)
        out.writeInt(if (isLocked) 1 else 0)
        out.writeString(title)
        out.writeString(imagePath)
        out.writeSerializable(userID)
        out.writeString(userName)
        out.writeString(userImagePath)
        out.writeInt(viewCount)
        out.writeInt(commentCount)
        out.writeSerializable(createdAt)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PostItem> {

            // Only title and userName are asserted non-null. imagePath, userImagePath and
            // createdAt can come back null without an error.
            override fun createFromParcel(parcel: Parcel) = PostItem(
                parcel.readSerializable() as UUID,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readSerializable() as UUID,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readSerializable() as Date?
            )

            override fun newArray(size: Int): Array<PostItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
