/*
 * Holds a reservation's id and status under the JSON names Gson maps, and flattens them into an
 * Android Parcel and back so the pair can pass between components.
 */
package com.io.startrip.ui.activities.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ActivityReservation(
    @SerializedName("id") var id: Int,
    @SerializedName("status") var status: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(status)
    }

    class ReservationCreator : Parcelable.Creator<ActivityReservation> {
        override fun createFromParcel(parcel: Parcel): ActivityReservation {
            // Reads fields in the order writeToParcel wrote them, id then status; a null status
            // string makes the non-null assertion throw.
            return ActivityReservation(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ActivityReservation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityReservation> = ReservationCreator()
    }

}
