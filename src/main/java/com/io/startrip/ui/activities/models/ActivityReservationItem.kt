/*
 * A reservation record mapped from JSON by Gson that turns nullable second-based timestamps into
 * Date values and can be passed between Android components as a Parcelable. writeToParcel and the
 * creator must keep the same field order. Each nullable Long is preceded by an int flag. The
 * CREATOR field is what Android uses to rebuild instances from a Parcel.
 */
package com.io.startrip.ui.activities.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import com.google.gson.annotations.SerializedName

@Keep
data class ActivityReservationItem(@SerializedName("id") var id: Int,
                                   @SerializedName("activity_id") var activityID: Int,
                                   @SerializedName("place_title") var placeTitle: String,
                                   @SerializedName("image_path") var imagePath: String,
                                   @SerializedName("activity_title") var activityTitle: String,
                                   @SerializedName("activity_title_ko") var activityTitleKo: String,
                                   @SerializedName("option_title") var optionTitle: String,
                                   @SerializedName("start_at") val sa: Long?,
                                   @SerializedName("end_at") val ea: Long?,
                                   @SerializedName("status") var status: String,
                                   @SerializedName("status_feedback") var sf: String?,
                                   @SerializedName("created_at") val ca: Long?) : Parcelable {

    // Timestamps are given in seconds; a missing one falls back to the current time.
    val startAt: Date
        get() = if (sa == null) Date() else Date(sa * 1000)

    val endAt: Date
        get() = if (ea == null) Date() else Date(ea * 1000)

    val createdAt: Date
        get() = if (ca == null) Date() else Date(ca * 1000)

    /**
     * Gives an empty string when status_feedback is absent, so callers never handle null.
     */
    val statusFeedback: String
        get() = if (sf != null) sf as String else ""

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeInt(id)
        out.writeInt(activityID)
        out.writeString(placeTitle)
        out.writeString(imagePath)
        out.writeString(activityTitle)
        out.writeString(activityTitleKo)
        out.writeString(optionTitle)
        // A flag of 0 marks null; otherwise 1 is written and then the value, so sa = 1700000000
        // writes 1 followed by that long. createFromParcel reads the flag before deciding whether
        // to read a long.
        if (sa == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeLong(sa)
        }

        if (ea == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeLong(ea)
        }

        out.writeString(status)
        // sf may be written as null, and the reader takes it back without !!, so null survives the
        // round trip.
        out.writeString(sf)

        if (ca == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeLong(ca)
        }
    }

    /**
     * Only id is hashed, while the data class equals compares every constructor property; equal
     * items share an id, so their hashes still match.
     */
    override fun hashCode(): Int = id

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityReservationItem> = ActivityReservationItemCreator()
    }

    class ActivityReservationItemCreator : Parcelable.Creator<ActivityReservationItem> {
        /**
         * Reads follow the exact write order; reading out of order would misalign every later
         * field.
         */
        override fun createFromParcel(parcel: Parcel): ActivityReservationItem = ActivityReservationItem(parcel.readInt(),
                parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(), parcel.readString()!!,
                parcel.readString(), if (parcel.readInt() == 0) null else parcel.readLong())

        override fun newArray(size: Int): Array<ActivityReservationItem?> = arrayOfNulls(size)
    }
}
