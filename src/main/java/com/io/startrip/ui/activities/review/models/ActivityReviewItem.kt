/*
 * Holds one review without attached activity details, as parsed from JSON with Gson and passed
 * between Android components as a Parcelable. Only `ua` is nullable, and updatedAt turns it into a
 * Date or falls back to the current time. writeToParcel and ItemCreator.createFromParcel share one
 * field order, and equality and hashing depend only on id.
 */
package com.io.startrip.ui.activities.review.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date

@Keep
data class ActivityReviewItem(
    @SerializedName("id") var id: Int,
    @SerializedName("score") var score: Double,
    @SerializedName("content") var content: String,
    @SerializedName("image_paths") var imagePaths: List<String>,
    @SerializedName("user_name") var userName: String,
    @SerializedName("user_image_path") var userImagePath: String,
    @SerializedName("updated_at") val ua: Long?
) : Parcelable {

    // updated_at is given in seconds
    val updatedAt: Date
        get() = if (ua != null) Date(ua * 1000) else Date()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must match createFromParcel, because adding a field on only one side would
     * shift every later read.
     */
    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeInt(id)
        parcel.writeDouble(score)
        parcel.writeString(content)
        parcel.writeStringList(imagePaths)
        parcel.writeString(userName)
        parcel.writeString(userImagePath)
        // Presence flag: 0 alone for null, or 1 followed by the seconds value.
        if (ua == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(ua)
        }
    }

    /**
     * Overrides the data class version so that only id matters, matching equals below.
     */
    override fun hashCode(): Int {
        return id
    }

    override fun equals(other: Any?): Boolean {
        if (other !is ActivityReviewItem) {
            return false
        }
        return other.id == id
    }

    override fun toString(): String {
        return "ActivityReviewItem(" +
                "id=$id, score=$score, content=$content, " +
                "imagePaths=$imagePaths, userName=$userName, userImagePath=$userImagePath, " +
                "ua=$ua)"
    }

    class ItemCreator : Parcelable.Creator<ActivityReviewItem> {
        /**
         * imagePaths is read with !!, so a parcel holding a null list would throw here.
         */
        override fun createFromParcel(parcel: Parcel): ActivityReviewItem = ActivityReviewItem(
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.createStringArrayList()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readLong()
        )

        override fun newArray(size: Int): Array<ActivityReviewItem?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Static CREATOR field that Android uses to rebuild instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityReviewItem> = ItemCreator()
    }
}
