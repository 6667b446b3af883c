/*
 * Pairs the reporting and reported user ids. It maps them to snake_case JSON keys for Gson and
 * parcels them as two strings.
 */
package com.io.startrip.ui.posts.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PostUserReport(
    @SerializedName("from_user_id")
    var fromUserId: String,
    @SerializedName("to_user_id")
    var toUserId: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(fromUserId)
        out.writeString(toUserId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PostUserReport> {

            // Reads fromUserId and then toUserId, matching the write order. A null in either slot
            // throws.
            override fun createFromParcel(parcel: Parcel) = PostUserReport(
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<PostUserReport?> {
                return arrayOfNulls(size)
            }
        }
    }
}
