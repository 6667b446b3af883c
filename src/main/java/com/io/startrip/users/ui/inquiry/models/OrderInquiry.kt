/*
 * Order-related inquiry whose fields are mapped to JSON keys for Gson through SerializedName and
 * which can be passed between Android components as a Parcelable. The update time arrives as
 * nullable epoch seconds in ua and is exposed as a Date through updatedAt. writeToParcel and
 * OrderInquiryCreator must write and read the same fields in the same order, with an int flag
 * marking whether ua is present.
 */
package com.io.startrip.users.ui.inquiry.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import com.google.gson.annotations.SerializedName

@Keep
data class OrderInquiry(
    @field:SerializedName("id")
    override var id: UUID,

    @field:SerializedName("title")
    override var title: String,

    @field:SerializedName("content")
    override var content: String,

    @field:SerializedName("image_paths")
    override var imagePaths: List<String> = emptyList(),

    @field:SerializedName("reply")
    override var reply: String,

    @field:SerializedName("updated_at")
    val ua: Long?,

    @field:SerializedName("activity_id")
    var activityID: Int,

    @field:SerializedName("activity_title")
    var activityTitle: String,

    @field:SerializedName("activity_subtitle")
    var activitySubtitle: String,

    @field:SerializedName("activity_place_title")
    var activityPlaceTitle: String,

    @field:SerializedName("activity_thumbnail_image_path")
    var activityThumbnailImagePath: String
) : BaseInquiry(), Parcelable {
    // ua holds epoch seconds; without it the current time is used
    override val updatedAt: Date
        get() = ua?.let { Date(it * 1000) } ?: Date()

    /**
     * Equality uses only id, so two copies with different title, reply or activity fields compare
     * equal, unlike the data-class default over all constructor properties.
     */
    override fun equals(other: Any?): Boolean {
        return other is OrderInquiry && other.id == id
    }

    /**
     * Kept in step with equals: equal ids give equal hashes.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * A Parcel has no field names and is read back in sequence, so this order must match
     * createFromParcel exactly.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(id)
        out.writeString(title)
        out.writeString(content)
        out.writeStringList(imagePaths)
        out.writeString(reply)
        // A nullable Long has no direct parcel form, so 0 is written for null, or 1 followed by
        // the value; for example, ua = 60 writes 1 then 60.
        ua.also {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(it)
            }
        }
        out.writeInt(activityID)
        out.writeString(activityTitle)
        out.writeString(activitySubtitle)
        out.writeString(activityPlaceTitle)
        out.writeString(activityThumbnailImagePath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Android looks up a static field named CREATOR when unparcelling, which JvmField
         * provides.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OrderInquiry> = OrderInquiryCreator()
    }

    class OrderInquiryCreator : Parcelable.Creator<OrderInquiry> {
        override fun createFromParcel(parcel: Parcel): OrderInquiry {
            // Reads in the same order as writeToParcel; a 0 flag gives ua = null, so updatedAt
            // later falls back to the current time.
            return OrderInquiry(
                parcel.readSerializable() as UUID,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0 ) null else parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }
        override fun newArray(size: Int): Array<OrderInquiry?> {
            return arrayOfNulls(size)
        }
    }
}
