/*
 * Holds one activity listing, read from JSON through Gson's SerializedName keys and passed between
 * Android components as a Parcelable. The nullable raw fields tn and p1 are exposed through the
 * non-null views themeNames and param1, which turn null into an empty list or an empty string.
 * writeToParcel and CREATOR must visit all thirteen fields in the same order and with matching
 * types, because a Parcel carries no field names.
 */
package com.io.startrip.ui.activities.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.title.listeners.LocalizedTitle

import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming the class, so the JSON field mapping and the
 * reflective CREATOR lookup still find it.
 */
@Keep
data class ActivityItem(
    @SerializedName("id") override var id: Int = 0,
    @SerializedName("short_address") var shortAddress: String = "",
    @SerializedName("title") var title: String = "",
    @SerializedName("subtitle") var subtitle: String = "",
    @SerializedName("theme_names") val tn: List<String>? = listOf(),
    @SerializedName("price") var price: Double = 0.0,
    @SerializedName("discount_price") var discountPrice: Double = 0.0,
    @SerializedName("is_liked") var isLiked: Boolean = false,
    @SerializedName("like_count") var likeCount: Int = 0,
    @SerializedName("thumbnail_path") var thumbnailPath: String = "",
    @SerializedName("created_at") var createdAt: Long,
    @SerializedName("title_ko") override var titleKo: String = "",
    @SerializedName("param_1") var p1: String? = ""
) : Parcelable, LocalizedTitle {

    override var param1: String
        get() = p1 ?: ""
        set(value) {
            p1 = value
        }
    /**
     * Null and empty tn both give a fresh empty list; otherwise the stored list itself is returned
     * and shared with this item.
     */
    val themeNames: List<String>
        get() = if (tn.isNullOrEmpty()) listOf() else tn
    override fun describeContents(): Int = 0

    /**
     * Doubles are compared with compareTo, so two NaN prices count as equal while 0.0 and -0.0 do
     * not.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivityItem) return false

        if (id != other.id) return false
        if (shortAddress != other.shortAddress) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (tn != other.tn) return false
        if (price.compareTo(other.price) != 0) return false
        if (discountPrice.compareTo(other.discountPrice) != 0) return false
        if (isLiked != other.isLiked) return false
        if (likeCount != other.likeCount) return false
        if (thumbnailPath != other.thumbnailPath) return false
        if (createdAt != other.createdAt) return false
        if (titleKo != other.titleKo) return false
        if (p1 != other.p1) return false

        return true
    }

    /**
     * Hashing on id alone stays consistent with equals, since equal items always share an id;
     * items that differ only in other fields share a hash.
     */
    override fun hashCode(): Int = id

    override fun toString(): String {
        return "ActivityItem(id=$id, shortAddress=$shortAddress, title=$title, subtitle=$subtitle," +
                " tn=$tn, price=$price, discountPrice=$discountPrice, isLiked=$isLiked, " +
                "likeCount=$likeCount, thumbnailPath=$thumbnailPath, createdAt=$createdAt, " +
                "titleKo=$titleKo, p1=$p1)"
    }

    /**
     * Booleans go out as 1 or 0 ints, and writeStringList also records a null tn, so
     * createStringArrayList gives null back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(shortAddress)
        writeString(title)
        writeString(subtitle)
        writeStringList(tn)
        writeDouble(price)
        writeDouble(discountPrice)
        writeInt(if (isLiked) 1 else 0)
        writeInt(likeCount)
        writeString(thumbnailPath)
        writeLong(createdAt)
        writeString(titleKo)
        writeString(p1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActivityItem> {
            // Reads follow the write order exactly; the !! reads hold for parcels written above
            // because those strings come from non-null fields, while tn and p1 may come back null.
            override fun createFromParcel(parcel: Parcel): ActivityItem {
                return with(parcel) {
                    ActivityItem(
                        readInt(),
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        createStringArrayList(),
                        readDouble(),
                        readDouble(),
                        readInt() != 0,
                        readInt(),
                        readString()!!,
                        readLong(),
                        readString()!!,
                        readString()
                    )
                }
            }

            override fun newArray(size: Int): Array<ActivityItem?> = arrayOfNulls(size)
        }
    }
}
