/*
 * Models a cancellation inquiry tied to an activity. It is read from JSON through Gson field names
 * and passed between Android components as a Parcelable. The updated time arrives as epoch seconds
 * in ua and is exposed as a Date through updatedAt. Identity rests on id alone. The hand-written
 * parcel code writes and reads fields in one fixed order that both sides must keep.
 */
package com.io.startrip.users.ui.inquiry.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.UUID

@Keep
data class CancellationInquiry (
    @SerializedName("id") override var id: UUID,
    @SerializedName("title") override var title: String,
    @SerializedName("content") override var content: String,
    @SerializedName("image_paths") override var imagePaths: List<String> = emptyList(),
    @SerializedName("reply") override var reply: String,
    @SerializedName("updated_at") val ua: Long?,
    @SerializedName("activity_id") var activityID: Int,
    @SerializedName("activity_title") var activityTitle: String,
    @SerializedName("activity_subtitle") var activitySubtitle: String,
    @SerializedName("activity_place_title") var activityPlaceTitle: String,
    @SerializedName("activity_thumbnail_image_path") var activityThumbnailImagePath: String
) : BaseInquiry(), Parcelable {

    // ua holds seconds since the epoch
    override val updatedAt get() = if (ua != null) Date(ua!! * 1000) else Date()

    /**
     * Equality and hashCode use only id, so two inquiries with the same id but a different reply
     * or title count as equal in sets and maps.
     */
    override fun equals(other: Any?) = if (other is CancellationInquiry) other.id == this.id else false

    override fun hashCode(): Int {
        return id.hashCode()
    }

    companion object CREATOR : Parcelable.Creator<CancellationInquiry> {
        override fun createFromParcel(parcel: Parcel): CancellationInquiry {
            // Reads fields in exactly the order writeToParcel writes them. The int before the long
            // decides whether ua is present, and each read string is asserted non-null.
            return CancellationInquiry(
                parcel.readSerializable() as UUID,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CancellationInquiry?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * Any field added or reordered here must be changed in the same way in createFromParcel, or
     * every later field is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(id)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeStringList(imagePaths)
        parcel.writeString(reply)
        // A flag int comes before ua: 0 means null with no long following, and 1 means a long
        // follows. For a ua of 60 the parcel holds 1 then 60, and updatedAt then gives 60000 ms.
        if (ua == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(ua!!)
        }
        parcel.writeInt(activityID)
        parcel.writeString(activityTitle)
        parcel.writeString(activitySubtitle)
        parcel.writeString(activityPlaceTitle)
        parcel.writeString(activityThumbnailImagePath)
    }

    /**
     * No file descriptors are written, so the content flags are zero.
     */
    override fun describeContents(): Int {
        return 0
    }

}
