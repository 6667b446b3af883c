/*
 * Carries a booked activity option's time range, per-age ticket lines and discount lines between
 * Android components as a Parcelable, and derives the amount to pay from those lines. The parcel
 * constructor must read fields in exactly the order writeToParcel writes them, with each list
 * preceded by its size. The nested item types follow the same pattern for their own fields.
 */
package com.io.startrip.ui.activities.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ActivityReservationPaymentInfo(
    var activityId: Int,
    var activityTitle: String,
    var activityTitleKo: String,
    var optionId: Int,
    var optionTitle: String,
    var startAt: Long,
    var endAt: Long,
    var ageOptions: List<AgeOptionItem>,
    var discounts: List<DiscountItem>,
    var reservationType: String
) : Parcelable {
    /**
     * Sums every discount price; an empty list makes reduceOrNull return null, so the result falls
     * back to 0.0.
     */
    fun getDiscountPrice(): Double = discounts.map { it.price }.reduceOrNull { acc, price -> acc + price } ?: 0.0
    /**
     * Each age option adds price times count, e.g. 30.0 x 2 plus 10.0 x 1 gives 70.0; no age
     * options gives 0.0.
     */
    fun getTotalPrice(): Double = ageOptions.map { it.price * it.count }.reduceOrNull { acc, price -> acc + price } ?: 0.0
    /**
     * With a total of 70.0 and discounts of 5.0 this yields 65.0; nothing stops the result going
     * negative when discounts exceed the total.
     */
    fun getPayAmount(): Double = getTotalPrice() - getDiscountPrice()

    /**
     * Arguments are evaluated left to right, so each list's size is read just before its items; a
     * null string in the parcel makes the !! throw.
     */
    constructor (parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        (0 until parcel.readInt()).map { AgeOptionItem.createFromParcel(parcel) },
        (0 until parcel.readInt()).map { DiscountItem.createFromParcel(parcel) },
        parcel.readString()!!
    )

    override fun describeContents() = 0
    /**
     * Each list size is written ahead of its items so the parcel constructor knows how many to
     * read back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeInt(activityId)
        writeString(activityTitle)
        writeString(activityTitleKo)
        writeInt(optionId)
        writeString(optionTitle)
        writeLong(startAt)
        writeLong(endAt)
        writeInt(ageOptions.size)
        ageOptions.forEach { it.writeToParcel(this, flags) }
        writeInt(discounts.size)
        discounts.forEach { it.writeToParcel(this, flags) }
        writeString(reservationType)
    }

    /**
     * Android looks up this object through the CREATOR name to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<ActivityReservationPaymentInfo> {
        override fun createFromParcel(parcel: Parcel) = ActivityReservationPaymentInfo(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ActivityReservationPaymentInfo?>(size)
    }

    @Keep
    data class AgeOptionItem(var title: String, var price: Double, var count: Int) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readInt()
        )

        // Age options are considered equal when their titles match
        override fun equals(other: Any?): Boolean = other is AgeOptionItem && other.title == this.title
        /**
         * Hashes only the title so that items equal by title also share a hash code.
         */
        override fun hashCode(): Int = title.hashCode()

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeString(title)
            writeDouble(price)
            writeInt(count)
        }

        companion object CREATOR : Parcelable.Creator<AgeOptionItem> {
            override fun createFromParcel(parcel: Parcel) = AgeOptionItem(parcel)
            override fun newArray(size: Int) = arrayOfNulls<AgeOptionItem?>(size)
        }
    }

    /**
     * Keeps the generated equality, so two discounts match only when both title and price are
     * equal.
     */
    @Keep
    data class DiscountItem(var title: String, var price: Double) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readDouble()
        )

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeString(title)
            writeDouble(price)
        }

        companion object CREATOR : Parcelable.Creator<DiscountItem> {
            override fun createFromParcel(parcel: Parcel) = DiscountItem(parcel)
            override fun newArray(size: Int) = arrayOfNulls<DiscountItem?>(size)
        }
    }
}
