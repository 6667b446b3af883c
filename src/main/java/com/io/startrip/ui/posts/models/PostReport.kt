/*
 * Carries a report's id, text and optional creation time between components as a Parcelable.
 */
package com.io.startrip.ui.posts.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.Date
import java.util.UUID

@Keep
data class PostReport(
    var id: UUID,
    var content: String,
    var createdAt: Date?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes id, content and createdAt in that order, which createFromParcel reads back in the
     * same order. A null createdAt round-trips as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(id)
        out.writeString(content)
        out.writeSerializable(createdAt)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PostReport> {

            // Throws if content was written as null, since the result of readString() is asserted
            // non-null.
            override fun createFromParcel(parcel: Parcel) = PostReport(
                parcel.readSerializable() as UUID,
                parcel.readString()!!,
                parcel.readSerializable() as Date?
            )

            override fun newArray(size: Int): Array<PostReport?> {
                return arrayOfNulls(size)
            }
        }
    }
}
