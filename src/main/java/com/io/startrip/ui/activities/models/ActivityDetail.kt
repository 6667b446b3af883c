/*
 * Holds the detail record for one activity as parsed from JSON by Gson, and lets Android pass it
 * between components as a Parcel. The nested Story, Review and ThemeInfo types carry the optional
 * parts of that record. Story and Review keep their raw fields nullable and expose getters that
 * swap null for 0, 0.0, an empty string, false, an empty list or the current time. Every
 * writeToParcel lays values out in a fixed order, and the matching CREATOR.createFromParcel must
 * read them back in exactly that order. Nullable scalars and nested objects are preceded by an int
 * flag, 0 for absent and 1 for present, and lists are preceded by their size.
 */
package com.io.startrip.ui.activities.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.title.listeners.LocalizedTitle
import java.util.Date
import com.google.gson.annotations.SerializedName
import story.StoryItem

@Keep
data class ActivityDetail(
    @SerializedName("id") override var id: Int,
    @SerializedName("image_paths") var imagePaths: List<String> = listOf(),
    @SerializedName("short_address") var shortAddress: String,
    @SerializedName("title") var title: String,
    @SerializedName("subtitle") var subtitle: String,
    @SerializedName("is_liked") var isLiked: Boolean,
    @SerializedName("price") var price: Double,
    @SerializedName("discount_price") var discountPrice: Double,
    @SerializedName("like_count") var likeCount: Int,
    @SerializedName("reservation_type") var reservationType: String,
    @SerializedName("theme_info_list") var themeInfoList: List<ThemeInfo>,
    @SerializedName("story") var story: Story?,
    @SerializedName("detail_path") var detailPath: String,
    @SerializedName("latitude") var latitude: Double,
    @SerializedName("longitude") var longitude: Double,
    @SerializedName("address") var address: String,
    @SerializedName("phone_number") var phoneNumber: String,
    @SerializedName("time_opened") var timeOpened: String,
    @SerializedName("is_parking_available") var isParkingAvailable: Boolean,
    @SerializedName("review_count") var reviewCount: Int,
    @SerializedName("review") var review: Review?,
    @SerializedName("included") var included: String,
    @SerializedName("not_included") var notIncluded: String,
    @SerializedName("caution") var caution: String,
    @SerializedName("valid_period") var validPeriod: String,
    @SerializedName("usage") var usage: String,
    @SerializedName("cancel_or_refund") var cancelOrRefund: String,
    @SerializedName("place_title") var placeTitle: String,
    @SerializedName("created_at") var createdAt: Long,
    @SerializedName("updated_at") var updatedAt: Long,
    @SerializedName("other_items") var otherItems: List<ActivityItem>,
    @SerializedName("title_ko") override var titleKo: String,
    @SerializedName("start_at") var startAt: Long,
    @SerializedName("end_at") var endAt: Long,
    var p1: String? = ""
) : Parcelable, LocalizedTitle {
    // Reading param1 when p1 is null yields an empty string. Setting it stores the value straight
    // into p1.
    override var param1: String
        get() = p1 ?: ""
        set(value) {
            p1 = value
        }

    // Timestamps are stored in seconds.
    val startAtDate get() = Date(startAt * 1000)
    // Each access builds a new Date. The value is multiplied by 1000 because Date takes
    // milliseconds, and the multiplication is done in Long so it cannot overflow Int. For example,
    // endAt 1,500 becomes Date(1,500,000).
    val endAtDate get() = Date(endAt * 1000)
    val createdAtDate get() = Date(createdAt * 1000)
    val updatedAtDate get() = Date(updatedAt * 1000)

    // Prints every constructor property in declaration order, including p1. Nested story, review,
    // themes and items appear through their own toString.
    override fun toString(): String {
        return "ActivityDetail(id=$id, imagePaths=$imagePaths, shortAddress=$shortAddress, title=$title, subtitle=$subtitle, isLiked=$isLiked, price=$price, discountPrice=$discountPrice, likeCount=$likeCount, reservationType=$reservationType, themeInfoList=$themeInfoList, story=$story, detailPath=$detailPath, latitude=$latitude, longitude=$longitude, address=$address, phoneNumber=$phoneNumber, timeOpened=$timeOpened, isParkingAvailable=$isParkingAvailable, reviewCount=$reviewCount, review=$review, included=$included, notIncluded=$notIncluded, caution=$caution, validPeriod=$validPeriod, usage=$usage, cancelOrRefund=$cancelOrRefund, placeTitle=$placeTitle, createdAt=$createdAt, updatedAt=$updatedAt, otherItems=$otherItems, titleKo=$titleKo, startAt=$startAt, endAt=$endAt, p1=$p1)"
    }

    // Two details count as equal whenever their ids match, even if prices, likes or other fields
    // differ. Sets, maps and list comparisons therefore treat an updated copy as the same entry.
    // hashCode returns the id so it agrees with this rule.
    override fun equals(other: Any?): Boolean {
        return other is ActivityDetail && other.id == id
    }

    override fun hashCode(): Int {
        return id
    }

    // Every JSON field is nullable and private-looking by name. Callers read the getters below,
    // which never return null. id, titleKo and param1 satisfy StoryItem and can also be assigned,
    // which writes through to i, tk and p1.
    @Keep
    data class Story(
        @SerializedName("id") var i: Int?,
        @SerializedName("image_path") var ip: String?,
        @SerializedName("category_title") var ct: String?,
        @SerializedName("title") var t: String?,
        @SerializedName("title_ko") var tk: String?,
        @SerializedName("is_bookmarked") var ib: Boolean?,
        var p1: String? = ""
    ) : Parcelable, StoryItem {

        /**
         * A missing id reads as 0, so stories without an id all report the same id.
         */
        override var id: Int
            get() = i ?: 0
            set(value) {
                i = value
            }

        val imagePath: String
            get() = ip ?: ""

        val categoryTitle: String
            get() = ct ?: ""

        val title: String
            get() = t ?: ""

        override var titleKo: String
            get() = tk ?: ""
            set(value) {
                tk = value
            }

        /**
         * A missing bookmark flag reads as not bookmarked.
         */
        val isBookmarked: Boolean
            get() = ib ?: false

        override var param1: String
            get() = p1 ?: ""
            set(value) {
                p1 = value
            }

        override fun toString(): String {
            return "Story(i=$i, ip=$ip, ct=$ct, t=$t, tk=$tk, ib=$ib, p1=$p1)"
        }

        /**
         * The hash uses only id, but equals compares all seven fields. Objects that are equal
         * always share i and therefore the hash. Unequal stories with the same id simply collide.
         */
        override fun hashCode() = id

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Story) return false

            if (i != other.i) return false
            if (ip != other.ip) return false
            if (ct != other.ct) return false
            if (t != other.t) return false
            if (tk != other.tk) return false
            if (ib != other.ib) return false
            if (p1 != other.p1) return false

            return true
        }

        companion object CREATOR : Parcelable.Creator<Story> {
            override fun createFromParcel(parcel: Parcel): Story {
                // The first int is the presence flag and the second is the value. Written as 1
                // then 42, it reads back as 42. Written as 0, it yields null and no second int is
                // consumed.
                val i = if (0 == parcel.readInt()) null else parcel.readInt()
                val ip = parcel.readString()
                val ct = parcel.readString()
                val t = parcel.readString()
                val tk = parcel.readString()
                // After a nonzero flag, the next int is 1 for true or 0 for false. A zero flag
                // leaves ib null.
                val ib = if (0 == parcel.readInt()) null else parcel.readInt() != 0
                val p1 = parcel.readString()

                return Story(i, ip, ct, t, tk, ib, p1)
            }

            override fun newArray(size: Int): Array<Story?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Layout: id flag and value, four strings, bookmark flag and value, then p1. writeString
         * accepts null, and readString returns it as null.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            if (i == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(i!!)
            }
            out.writeString(ip)
            out.writeString(ct)
            out.writeString(t)
            out.writeString(tk)
            if (ib == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(if (ib!!) 1 else 0)
            }
            out.writeString(p1)
        }
    }

    // Writes fields in constructor order, and createFromParcel below reads them in the same
    // sequence. Any field added, removed or reordered here must change there too, or every later
    // read shifts.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)

        out.writeStringList(imagePaths)

        out.writeString(shortAddress)

        out.writeString(title)

        out.writeString(subtitle)

        // Booleans travel as 1 or 0, and the reader treats any nonzero int as true.
        out.writeInt(if (isLiked) 1 else 0)

        out.writeDouble(price)

        out.writeDouble(discountPrice)

        out.writeInt(likeCount)

        out.writeString(reservationType)

        // The count comes first so the reader knows how many ThemeInfo records follow. Two themes
        // write 2 followed by two records, and an empty list writes only 0.
        out.writeInt(themeInfoList.size)
        themeInfoList.forEach {
            it.writeToParcel(out, flags)
        }

        // A 0 flag marks a missing story. A 1 flag is followed by the story's own layout.
        if (story == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            story!!.writeToParcel(out, flags)
        }

        out.writeString(detailPath)

        out.writeDouble(latitude)

        out.writeDouble(longitude)

        out.writeString(address)

        out.writeString(phoneNumber)

        out.writeString(timeOpened)

        out.writeInt(if (isParkingAvailable) 1 else 0)

        out.writeInt(reviewCount)

        // Same presence flag scheme as story.
        if (review == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            review!!.writeToParcel(out, flags)
        }

        out.writeString(included)

        out.writeString(notIncluded)

        out.writeString(caution)

        out.writeString(validPeriod)

        out.writeString(usage)

        out.writeString(cancelOrRefund)

        out.writeString(placeTitle)

        out.writeLong(createdAt)

        out.writeLong(updatedAt)

        // Count prefix, then each ActivityItem in its own parcel layout, which
        // ActivityItem.CREATOR must read back.
        out.writeInt(otherItems.size)
        otherItems.forEach {
            it.writeToParcel(out, flags)
        }

        out.writeString(titleKo)

        out.writeLong(startAt)

        out.writeLong(endAt)

        // p1 is the only nullable string written here, and createFromParcel reads it without a
        // null check.
        out.writeString(p1)
    }

    override fun describeContents(): Int {
        return 0
    }

    // A read-only review whose raw fields may all be null. The getters supply defaults, and equals
    // compares every field while hashCode uses only the id.
    @Keep
    data class Review(
        @SerializedName("id") val i: Int?,
        @SerializedName("score") val s: Double?,
        @SerializedName("content") val c: String?,
        @SerializedName("image_paths") val ip: List<String>?,
        @SerializedName("user_name") val un: String?,
        @SerializedName("user_image_path") val up: String?,
        @SerializedName("updated_at") val ua: Long?
    ) : Parcelable {
        val id
            get() = i ?: 0
        val imagePaths
            get() = ip ?: listOf()
        val score: Double
            get() = s ?: 0.0
        val content: String
            get() = c ?: ""
        /**
         * Seconds are converted to milliseconds as in the outer class. With no timestamp, each
         * access returns the current time, so two reads can differ.
         */
        val updatedAt
            get() = if (ua != null) {
                Date(ua * 1000)
            } else {
                Date()
            }
        val userName: String
            get() = un ?: ""
        val userImagePath: String
            get() = up ?: ""

        override fun toString(): String {
            return "Review(i=$i, s=$s, c=$c, ip=$ip, un=$un, up=$up, ua=$ua)"
        }

        override fun hashCode() = id

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Review) return false

            if (i != other.i) return false
            if (s != other.s) return false
            if (c != other.c) return false
            if (ip != other.ip) return false
            if (un != other.un) return false
            if (up != other.up) return false
            if (ua != other.ua) return false

            return true
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Layout: id flag and value, score flag and double, content, image path list, user name,
         * user image path, then the updated-at flag and long.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            if (i == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(i!!)
            }
            if (s == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeDouble(s!!)
            }

            out.writeString(c)

            // writeStringList also handles a null list, and createStringArrayList restores it as
            // null.
            out.writeStringList(ip)

            out.writeString(un)

            out.writeString(up)

            if (ua == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(ua!!)
            }
        }

        companion object CREATOR : Parcelable.Creator<Review> {
            override fun createFromParcel(parcel: Parcel): Review {
                // Each nullable number consumes its flag first. The value is read only when the
                // flag is nonzero, mirroring the writer.
                val i = if (0 == parcel.readInt()) null else parcel.readInt()
                val s = if (0 == parcel.readInt()) null else parcel.readDouble()
                val c = parcel.readString()
                val ip = parcel.createStringArrayList()
                val un = parcel.readString()
                val up = parcel.readString()
                val ua = if (0 == parcel.readInt()) null else parcel.readLong()
                return Review(i, s, c, ip, un, up, ua)
            }

            override fun newArray(size: Int): Array<Review?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Only placeID is nullable. The strings are non-null and are required again when read from a
    // Parcel.
    @Keep
    data class ThemeInfo(
        @SerializedName("id") var id: Int,
        @SerializedName("name") var name: String,
        @SerializedName("name_ko") var nameKo: String,
        @SerializedName("image_path") var imagePath: String,
        @SerializedName("place_id") var placeID: Int?,
        @SerializedName("description") var description: String
    ) : Parcelable {
        override fun toString(): String {
            return "ThemeInfo(id=$id, name=$name, nameKo=$nameKo, imagePath=$imagePath, placeID=$placeID, description=$description)"
        }

        /**
         * Compares all six fields, and the hash uses only id, which equal objects share.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ThemeInfo) return false

            if (id != other.id) return false
            if (name != other.name) return false
            if (nameKo != other.nameKo) return false
            if (imagePath != other.imagePath) return false
            if (placeID != other.placeID) return false
            if (description != other.description) return false

            return true
        }

        override fun hashCode() = id

        companion object CREATOR : Parcelable.Creator<ThemeInfo> {
            /**
             * Kotlin evaluates arguments left to right, so the reads follow the writer's order. A
             * null string read back makes the !! throw NullPointerException.
             */
            override fun createFromParcel(parcel: Parcel): ThemeInfo {
                return ThemeInfo(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (0 == parcel.readInt()) null else parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ThemeInfo?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Layout: id, name, nameKo, imagePath, placeID flag and optional int, then description.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(id)
            out.writeString(name)
            out.writeString(nameKo)
            out.writeString(imagePath)
            if (placeID == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(placeID!!)
            }
            out.writeString(description)
        }
    }

    // Rebuilds a detail by reading values in exactly the order writeToParcel wrote them.
    companion object CREATOR : Parcelable.Creator<ActivityDetail> {
        override fun createFromParcel(parcel: Parcel): ActivityDetail {

            // Each string and the image list are unwrapped with !!, so a null read from the Parcel
            // throws NullPointerException instead of producing a detail.
            val i = parcel.readInt()
            val iP = parcel.createStringArrayList()!!
            val sA = parcel.readString()!!
            val t = parcel.readString()!!
            val sT = parcel.readString()!!
            val iL = parcel.readInt() != 0
            val p = parcel.readDouble()
            val dP = parcel.readDouble()
            val lC = parcel.readInt()
            val rT = parcel.readString()!!
            val tSize = parcel.readInt()
            // Reads tSize ThemeInfo records. The loop variable t shadows the title only inside the
            // loop and is unused, so the later t argument is still the title.
            val tIL = ArrayList<ThemeInfo>(tSize).let {
                for (t in 0 until tSize) {
                    it.add(ThemeInfo.createFromParcel(parcel))
                }
                it
            }
            // A zero flag means no story was written and nothing more is read for it.
            val s = if (0 == parcel.readInt()) null else Story.createFromParcel(parcel)
            val dP1 = parcel.readString()!!
            val lat = parcel.readDouble()
            val lon = parcel.readDouble()
            val a = parcel.readString()!!
            val pN = parcel.readString()!!
            val tO = parcel.readString()!!
            val iPA = parcel.readInt() != 0
            val rC = parcel.readInt()
            // A nonzero flag means a review follows. This test is the same as the 0 == form used
            // elsewhere, just inverted.
            val r = if (parcel.readInt() != 0) Review.createFromParcel(parcel) else null
            val i1 = parcel.readString()!!
            val nI = parcel.readString()!!
            val c = parcel.readString()!!
            val vP = parcel.readString()!!
            val u = parcel.readString()!!
            val cOR = parcel.readString()!!
            val pT = parcel.readString()!!
            val cA = parcel.readLong()
            val uA = parcel.readLong()
            val oSize = parcel.readInt()
            // Reads oSize ActivityItem records through ActivityItem's creator. The loop variable
            // again only shadows t inside the loop.
            val oI = ArrayList<ActivityItem>(oSize).let {
                for (t in 0 until oSize) {
                    it.add(ActivityItem.CREATOR.createFromParcel(parcel))
                }
                it
            }
            val tK = parcel.readString()!!
            val sAtAt = parcel.readLong()
            val eAtAt = parcel.readLong()
            // p1 is nullable, so it is read without !!.
            val p1 = parcel.readString()
            // All 35 arguments are positional and must match the constructor's declared order.
            // Many neighbors are Strings, Doubles or Longs, so a swap would still compile but
            // would put values in the wrong fields.
            return ActivityDetail(
                i,
                iP,
                sA,
                t,
                sT,
                iL,
                p,
                dP,
                lC,
                rT,
                tIL,
                s,
                dP1,
                lat,
                lon,
                a,
                pN,
                tO,
                iPA,
                rC,
                r,
                i1,
                nI,
                c,
                vP,
                u,
                cOR,
                pT,
                cA,
                uA,
                oI,
                tK,
                sAtAt,
                eAtAt,
                p1
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, for Parcel to fill in.
         */
        override fun newArray(size: Int): Array<ActivityDetail?> {
            return arrayOfNulls(size)
        }
    }
}
