/*
 * Holds a reservation's id, user id and status, mapped from JSON keys through Gson's
 * SerializedName, and passes it between Android components as a Parcelable.
 */
package com.io.startrip.ui.activities.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ActivityReservationTicketConfirmation(
    @SerializedName("id") var id: Int,
    @SerializedName("user_id") var userID: String,
    @SerializedName("status") var status: String
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them; a null string in the parcel makes the
     * !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents() = 0
    /**
     * The hash is the id alone, while equals still compares all three fields, so objects that are
     * equal always share a hash.
     */
    override fun hashCode() = id

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(id)
            writeString(userID)
            writeString(status)
        }
    }

    companion object CREATOR : Parcelable.Creator<ActivityReservationTicketConfirmation> {
        override fun createFromParcel(parcel: Parcel) = ActivityReservationTicketConfirmation(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ActivityReservationTicketConfirmation?>(size)
    }
}
