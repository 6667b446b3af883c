/*
 * Holds one listing decoded from JSON by Gson and carries it between Android components as a
 * Parcelable. The constructor fields keep the raw values, most of them nullable. The getters below
 * turn them into non-null values with fallbacks, and turn second-based timestamps into Date
 * objects. writeToParcel and CREATOR share one hand-written binary layout, so they must read and
 * write the same fields in the same order. Nested subway-line entries are written inline through
 * their own writeToParcel.
 */
package com.io.startrip.ui.fennedor.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date

@Keep
data class ZenleLorItem(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("title") val title: String = "",
    @SerializedName("title_ko") val titleKo: String = "",
    @SerializedName("theme_id") val themeId: Int = 0,
    @SerializedName("start_at") val sa: Long? = 0,
    @SerializedName("end_at") val ea: Long? = 0,
    @SerializedName("is_done_when_empty") val idwe: Boolean? = false,
    @SerializedName("is_prepay_period") val ipp: Boolean? = false,
    @SerializedName("location") val l: String? = "",
    @SerializedName("image_path") val ip: String? = "",
    @SerializedName("subway_lines") val sl: List<SubwayLineItem>? = listOf(),
    @SerializedName("subway_station") val ss: String? = "",
    @SerializedName("base_reward") val br: String? = "",
    @SerializedName("special_reward") val sr: String? = "",
    @SerializedName("status") val s: String? = "",
    @SerializedName("type") val t: String? = "",
    @SerializedName("is_liked") val il: Boolean? = false,
    @SerializedName("created_at") val ca: Long? = 0,
    @SerializedName("latitude") val lat: Double? = 0.0,
    @SerializedName("longitude") val lng: Double? = 0.0
) : Parcelable {
    /**
     * A subway line is stored as two strings, name then color, and the parent item's parcel embeds
     * it directly.
     */
    @Keep
    data class SubwayLineItem(
        @SerializedName("name") var name:String = "",
        @SerializedName("color") var color:String = ""
    ):Parcelable {
        companion object {
            @JvmField
            val CREATOR =
                object :
                    Parcelable.Creator<SubwayLineItem> {
                    override fun createFromParcel(source: Parcel): SubwayLineItem {
                        // Reads the strings in the order writeToParcel wrote them; the non-null
                        // assertion throws if a null string comes back.
                        return SubwayLineItem(source.readString()!!, source.readString()!!)
                    }

                    override fun newArray(size: Int): Array<SubwayLineItem?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
            out.writeString(color)
        }
    }

    /**
     * The API timestamp is in seconds and Date needs milliseconds, so 1_700_000_000 becomes
     * Date(1_700_000_000_000). A null timestamp falls back to the current time, not to the epoch.
     */
    val startAt
        get() = sa?.run { Date(this * 1000) } ?: Date()
    val endAt
        get() = ea?.run { Date(this * 1000) } ?: Date()
    val isDoneWhenEmpty
        get() = idwe ?: false
    val isPrepayPeriod
        get() = ipp ?: false
    val location
        get() = l ?: ""
    val imagePath
        get() = ip ?: ""
    val subwayLines
        get() = sl ?: listOf<SubwayLineItem>()
    val subwayStation
        get() = ss ?: ""
    val baseReward
        get() = br ?: ""
    val specialReward
        get() = sr ?: ""
    val status
        get() = s ?: ""
    val type
        get() = t ?: ""
    val isLiked
        get() = il ?: false
    val createdAt
        get() = ca?.run { Date(this * 1000) } ?: Date()
    val latitude
        get() = lat ?: 0.0
    val longitude
        get() = lng ?: 0.0
    /**
     * Both coordinates must be strictly positive, so a zero, a null (which becomes 0.0) or any
     * negative value counts as no location.
     */
    val isLocationAvailable
        get() = latitude > 0.0 && longitude > 0.0

    companion object {
        @JvmField
        val CREATOR =
            object :
                Parcelable.Creator<ZenleLorItem> {
                override fun createFromParcel(source: Parcel): ZenleLorItem {
                    // The argument order follows the constructor and must match writeToParcel step
                    // for step. Each nullable number or boolean is read as a presence int first,
                    // and the value is read only when that int is nonzero.
                    return ZenleLorItem(
                        source.readInt(),
                        source.readString()!!,
                        source.readString()!!,
                        source.readInt(),
                        if (source.readInt() == 0) null else source.readLong(),
                        if (source.readInt() == 0) null else source.readLong(),
                        if (source.readInt() == 0) null else (source.readInt() != 0),
                        if (source.readInt() == 0) null else (source.readInt() != 0),
                        source.readString(),
                        source.readString(),

                        // subway lines: presence flag, size, then the items
                        if (source.readInt() == 0)
                            null
                        else {
                            // The list length written by writeToParcel drives how many entries are
                            // read; a count of 0 yields an empty list.
                            mutableListOf<SubwayLineItem>().apply {
                                repeat(source.readInt()) {
                                    add(SubwayLineItem.CREATOR.createFromParcel(source))
                                }
                            }
                        },

                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else (source.readInt() != 0),
                        if (source.readInt() == 0) null else source.readLong(),
                        if (source.readInt() == 0) null else source.readDouble(),
                        if (source.readInt() == 0) null else source.readDouble()
                    )
                }

                override fun newArray(size: Int): Array<ZenleLorItem?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents() = 0

    // Nullable values are written after a presence flag (0 = null, 1 = present).
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(title)
        out.writeString(titleKo)
        out.writeInt(themeId)

        // Given sa = 5, this writes int 1 then long 5; given null, it writes only int 0, so the
        // reader must not read a long.
        if (sa == null)
            out.writeInt(0)
        else
            sa.also {
                out.writeInt(1)
                out.writeLong(sa)
            }

        if (ea == null)
            out.writeInt(0)
        else
            ea.also {
                out.writeInt(1)
                out.writeLong(ea)
            }

        if (idwe == null)
            out.writeInt(0)
        else
            idwe.also {
                out.writeInt(1)
                // Booleans are written as a second int (1 or 0) after the presence flag, because
                // the reader decodes them with readInt() != 0.
                out.writeInt(if (idwe) 1 else 0)
            }

        if (ipp == null)
            out.writeInt(0)
        else
            ipp.also {
                out.writeInt(1)
                out.writeInt(if (ipp) 1 else 0)
            }

        out.writeString(l)
        out.writeString(ip)

        // An empty list writes 1 and then 0, so it comes back as an empty list rather than null.
        if (sl == null)
            out.writeInt(0)
        else
            sl.also {
                out.writeInt(1)
                out.writeInt(it.size)
                // Each line's writeToParcel puts its two strings right after the size, which is
                // where SubwayLineItem.CREATOR reads them.
                it.forEach { it.writeToParcel(out, flags) }
            }

        out.writeString(ss)
        out.writeString(br)
        out.writeString(sr)
        out.writeString(s)
        out.writeString(t)

        if (il == null)
            out.writeInt(0)
        else
            il.also {
                out.writeInt(1)
                out.writeInt(if (il) 1 else 0)
            }

        // This gives the same flag-then-value layout as the fields above, even though it is
        // written as two separate checks.
        if (ca == null)
            out.writeInt(0)
        else
            out.writeInt(1)
        if (ca != null) out.writeLong(ca)

        if (lat == null)
            out.writeInt(0)
        else
            out.writeInt(1)
        if (lat != null) out.writeDouble(lat)

        if (lng == null)
            out.writeInt(0)
        else
            out.writeInt(1)
        if (lng != null) out.writeDouble(lng)
    }
}
