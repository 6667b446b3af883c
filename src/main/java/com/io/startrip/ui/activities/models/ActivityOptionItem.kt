/*
 * Models a bookable option of an activity, with its price, discount price and per-age-group
 * prices, parsed from JSON and passed through Parcels. AgeGroup is nested and parceled inline: the
 * option writes the group count and then each group's fields, and its CREATOR rebuilds the list by
 * calling AgeGroup.CREATOR that many times. The optional creation time ca travels behind a 0/1
 * presence flag and is exposed as a Date through createdAt.
 */
package com.io.startrip.ui.activities.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.Date

import com.google.gson.annotations.SerializedName

@Keep
data class ActivityOptionItem(
    @SerializedName("id") var id: Int,
    @SerializedName("title") var title: String,
    @SerializedName("price") var price: Double,
    @SerializedName("discount_price") var discountPrice: Double,
    @SerializedName("age_groups") var ageGroups: List<AgeGroup>,
    @SerializedName("created_at") var ca: Long?
) : Parcelable {

    /**
     * ca holds seconds and is scaled to milliseconds, so ca = 60 gives Date(60000); a null ca
     * yields the current time, so two reads can differ.
     */
    val createdAt: Date
        get() {
            return if (ca != null) Date(ca!! * 1000) else Date()
        }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivityOptionItem) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (price.compareTo(other.price) != 0) return false
        if (discountPrice.compareTo(other.discountPrice) != 0) return false
        if (ageGroups != other.ageGroups) return false
        if (ca != other.ca) return false

        return true
    }

    /**
     * Double.hashCode agrees with the compareTo test in equals, including NaN and signed zero, so
     * equal options hash alike.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + title.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + discountPrice.hashCode()
        result = 31 * result + ageGroups.hashCode()
        result = 31 * result + (ca?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActivityOptionItem(" +
                "id=$id, title=$title, price=$price, discountPrice=$discountPrice, " +
                "ageGroups=$ageGroups, ca=$ca)"
    }

    /**
     * This order is the read order in createFromParcel; each AgeGroup writes title then price with
     * no marker of its own, so its layout must stay in step with AgeGroup.CREATOR.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(title)
        writeDouble(price)
        writeDouble(discountPrice)
        writeInt(ageGroups.size)
        ageGroups.forEach { it.writeToParcel(dest, flags) }
        if (ca == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(ca!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActivityOptionItem> {
            override fun createFromParcel(parcel: Parcel): ActivityOptionItem {
                return with(parcel) {
                    ActivityOptionItem(
                        readInt(),
                        readString()!!,
                        readDouble(),
                        readDouble(),
                        readInt().let { size ->
                            ArrayList<AgeGroup>(size).apply {
                                // The list is presized to the count just read; a count of zero
                                // gives an empty list and reads no group data.
                                repeat(size) {
                                    this.add(AgeGroup.CREATOR.createFromParcel(parcel))
                                }
                            }
                        },
                        with(readInt()) {
                            // A zero flag means ca was null and no long follows; otherwise the
                            // next long is the stored seconds value.
                            if (this == 0) null
                            else readLong()
                        }
                    )
                }
            }

            override fun newArray(size: Int): Array<ActivityOptionItem?> = arrayOfNulls(size)
        }
    }

    /**
     * Pairs an age-group label with its price; equality and hash follow the same double rules as
     * the outer class.
     */
    @Keep
    data class AgeGroup(
        @SerializedName("title") var title: String,
        @SerializedName("price") var price: Double
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AgeGroup) return false

            if (title != other.title) return false
            if (price.compareTo(other.price) != 0) return false

            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + price.hashCode()
            return result
        }

        override fun toString(): String {
            return "AgeGroup(title=$title, price=$price)"
        }

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(title)
            writeDouble(price)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<AgeGroup> {
                override fun createFromParcel(parcel: Parcel): AgeGroup {
                    // Reads title before price, mirroring writeToParcel; title is non-null on the
                    // writing side, so the !! holds for parcels it produced.
                    return AgeGroup(parcel.readString()!!, parcel.readDouble())
                }

                override fun newArray(size: Int): Array<AgeGroup?> = arrayOfNulls(size)
            }
        }
    }
}
