/*
 * Carries the like state and like count of one activity, keyed by activity_id from JSON, and moves
 * it through a Parcel. The nullable il is written behind a presence flag so that null survives a
 * round trip, and isLiked reads null as not liked.
 */
package com.io.startrip.ui.activities.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ActivityLike(
    @SerializedName("activity_id") val activityId: Int,
    @SerializedName("is_liked") val il: Boolean?,
    @SerializedName("like_count") val count: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivityLike) return false

        if (activityId != other.activityId) return false
        if (il != other.il) return false
        if (count != other.count) return false

        return true
    }

    val isLiked: Boolean
        get() = il ?: false

    override fun hashCode(): Int {
        var result = activityId
        result = 31 * result + (il?.hashCode() ?: 0)
        result = 31 * result + count
        return result
    }

    override fun toString(): String {
        return "ActivityLike(activityId=$activityId, il=$il, count=$count)"
    }

    /**
     * For il = true the ints written are activityId, 1, 1, count; for il = null they are
     * activityId, 0, count, with no value slot.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(activityId)
        writeInt(il?.run { 1 } ?: 0)
        if (il != null) writeInt(if (il) 1 else 0)
        writeInt(count)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActivityLike> {
            override fun createFromParcel(parcel: Parcel): ActivityLike {
                return with(parcel) {
                    ActivityLike(
                        readInt(),
                        readInt().run {
                            if (this == 0) null else {
                                readInt() != 0
                            }
                        },
                        readInt()
                    )
                }
            }

            override fun newArray(size: Int): Array<ActivityLike?> {
                return arrayOfNulls(size)
            }
        }
    }
}
