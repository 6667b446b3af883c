/*
 * Holds a post's full text, author and counters, and lets it move between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must handle the same fields in the same
 * order, because a parcel stores values by position, not by name.
 */
package com.io.startrip.ui.posts.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.Date
import java.util.UUID

@Keep
data class PostDetail(
    var id: UUID,
    var isLocked: Boolean,
    var title: String,
    var content: String,
    var userID: UUID,
    var userName: String,
    var userImagePath: String?,
    var viewCount: Int,
    var commentCount: Int,
    var createdAt: Date?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The Boolean is written as 1 or 0. UUID and Date go through Java serialization, and a null
     * userImagePath or createdAt is written as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(id)
        out.writeInt(if (isLocked) 1 else 0)
        out.writeString(title)
        out.writeString(content)
        out.writeSerializable(userID)
        out.writeString(userName)
        out.writeString(userImagePath)
        out.writeInt(viewCount)
        out.writeInt(commentCount)
        out.writeSerializable(createdAt)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PostDetail> {

            // Any nonzero int reads back as true. The non-null asserts on title, content and
            // userName throw if the parcel held null in those slots.
            override fun createFromParcel(parcel: Parcel) = PostDetail(
                parcel.readSerializable() as UUID,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as UUID,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readSerializable() as Date?
            )

            override fun newArray(size: Int): Array<PostDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
