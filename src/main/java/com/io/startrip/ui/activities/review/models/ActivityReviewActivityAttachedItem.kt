/*
 * Holds one review together with the activity it is attached to, as read from JSON with Gson and
 * passed between Android components as a Parcelable. The nullable backing fields `i`, `ip`, `uip`,
 * `aip` and `ua` are exposed through getters that substitute 0, an empty list, an empty string or
 * the current time. writeToParcel and AttachedItemCreator.createFromParcel must handle the same
 * fields in the same order, with an int flag ahead of each nullable number. Equality and hashing
 * use only the resolved id.
 */
package com.io.startrip.ui.activities.review.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date

@Keep
data class ActivityReviewActivityAttachedItem(
    @SerializedName("id") val i: Int?,
    @SerializedName("score") var score: Double,
    @SerializedName("content") var content: String,
    @SerializedName("image_paths") val ip: List<String>?,
    @SerializedName("user_name") var userName: String,
    @SerializedName("user_image_path") val uip: String?,
    @SerializedName("activity_id") var activityId: Int,
    @SerializedName("activity_title") var activityTitle: String,
    @SerializedName("activity_title_ko") var activityTitleKo: String,
    @SerializedName("activity_image_path") val aip: String?,
    @SerializedName("place_title") var placeTitle: String,
    @SerializedName("updated_at") val ua: Long?
) : Parcelable {
    /**
     * A null `i` resolves to 0, so any item without an id hashes and compares equal to every other
     * item whose id also resolves to 0.
     */
    val id: Int
        get() = i ?: 0

    val activityImagePath: String
        get() = aip ?: ""

    val imagePaths: List<String>
        get() = ip ?: listOf()

    val userImagePath: String
        get() = uip ?: ""

    // updated_at is given in seconds
    val updatedAt: Date
        get() = if (ua != null) Date(ua * 1000) else Date()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        // A nullable Int is written as a presence flag: 0 alone for null, or 1 followed by the
        // value, and createFromParcel reads the flag first to decide whether a value follows.
        if (i == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(i)
        }
        parcel.writeDouble(score)
        parcel.writeString(content)
        // Android's writeStringList accepts a null list and createStringArrayList rebuilds it as
        // null, so `ip` stays null across the parcel round trip.
        parcel.writeStringList(ip)
        parcel.writeString(userName)
        // `uip` and `aip` may be null, so the reading side uses readString without !! for these
        // two.
        parcel.writeString(uip)
        parcel.writeInt(activityId)
        parcel.writeString(activityTitle)
        parcel.writeString(activityTitleKo)
        parcel.writeString(aip)
        parcel.writeString(placeTitle)
        // Same flag scheme as `i`: for ua = 1700000000 the parcel gets 1 and then the long, while
        // for null it gets only 0.
        if (ua == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(ua)
        }
    }

    /**
     * Uses only the resolved id, replacing the data class version, so items differing only in
     * score or content share a hash and are equal.
     */
    override fun hashCode(): Int {
        return id
    }

    override fun equals(other: Any?): Boolean {
        if (other !is ActivityReviewActivityAttachedItem) {
            return false
        }
        return other.id == id
    }

    /**
     * Prints the raw backing values, so missing fields show as null rather than their getter
     * defaults.
     */
    override fun toString(): String {
        return "ActivityReviewActivityAttachedItem(" +
                "i=$i, score=$score, content=$content, " +
                "ip=$ip, userName=$userName, uip=$uip, " +
                "activityId=$activityId, activityTitle=$activityTitle, activityTitleKo=$activityTitleKo, " +
                "aip=$aip, placeTitle=$placeTitle, ua=$ua" +
                ")"
    }

    class AttachedItemCreator : Parcelable.Creator<ActivityReviewActivityAttachedItem> {
        /**
         * Reads in exactly the order writeToParcel writes, and each !! throws a
         * NullPointerException if a non-null string field comes back null.
         */
        override fun createFromParcel(parcel: Parcel): ActivityReviewActivityAttachedItem {
            return ActivityReviewActivityAttachedItem(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.createStringArrayList(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ActivityReviewActivityAttachedItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityReviewActivityAttachedItem> = AttachedItemCreator()
    }
}
