/*
 * Holds one map pin's data (title, subway lines, rewards, coordinates and a liked flag), writes it
 * into an Android Parcel and rebuilds it by reading the fields back in the same order. Each nested
 * subway line is written inline after a count, so the outer reader and writer must stay in step
 * with the nested ones. Equality and hashing use only the id, so items that differ in other fields
 * still count as equal.
 */
package com.io.startrip.ui.fennedor.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import selvoria.SelvoriaItem

@Keep
data class SelvoriaMapItem(
    override var id: Int = 0,
    var title: String = "",
    var subwayLines: List<SubwayLineItem> = emptyList(),
    var nearbySubwayStation: String = "",
    var imagePath: String = "",
    var baseReward: String = "",
    var baseRewardCount: Int = 0,
    var specialReward: String? = null,
    var specialRewardCount: Int? = null,
    var pinNumber: Int = 0,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var isLiked: Boolean,
    var address: String,
    override var titleKo: String = "",
    override var param1: String? = ""
) : Parcelable, SelvoriaItem {

    @Keep
    data class SubwayLineItem(
        var name: String = "", // 지하철 이름
        var color: String = "" // 지하철 색상 코드
    ) : Parcelable {
        /**
         * Reads the two strings in the order writeToParcel writes them, and the !! throws if a
         * null was stored.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(color)
        }

        companion object CREATOR : Parcelable.Creator<SubwayLineItem> {
            override fun createFromParcel(parcel: Parcel): SubwayLineItem {
                return SubwayLineItem(parcel)
            }

            override fun newArray(size: Int): Array<SubwayLineItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so changing one side without
     * the other misaligns every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        mutableListOf<SubwayLineItem>().apply {
            // The count written first says how many nested items follow, so a count of 2 reads two
            // name and color pairs.
            val size = parcel.readInt()
            repeat(size) {
                add(SubwayLineItem.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        // a 0 marker means null, otherwise the value follows
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        // Writing the count before the items lets the reader know where the list ends.
        parcel.writeInt(subwayLines.size)
        subwayLines.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(nearbySubwayStation)
        parcel.writeString(imagePath)
        parcel.writeString(baseReward)
        parcel.writeInt(baseRewardCount)
        parcel.writeString(specialReward)
        // Copying to a local lets the null check smart-cast the var property, so 3 is written as 1
        // then 3, and null as a single 0.
        val count = specialRewardCount
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        parcel.writeInt(pinNumber)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeInt(if (isLiked) 1 else 0)
        parcel.writeString(address)
        parcel.writeString(titleKo)
        parcel.writeString(param1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelvoriaMapItem> {
        override fun createFromParcel(parcel: Parcel): SelvoriaMapItem {
            return SelvoriaMapItem(parcel)
        }

        override fun newArray(size: Int): Array<SelvoriaMapItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Uses only the id to match equals, so hash-based collections treat items with the same id as
     * one.
     */
    override fun hashCode(): Int {
        return id
    }

    // equals 메소드 오버라이드하여 ID로 비교
    override fun equals(other: Any?): Boolean {
        // Fields other than id, such as isLiked, play no part in the comparison.
        if (other !is SelvoriaMapItem) return false

        return this.id == other.id
    }

}
