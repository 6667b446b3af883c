/*
 * Holds one grid entry's display data, including subway lines, media paths, rewards, pin number
 * and like state, and flattens it into an Android Parcel and back. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, nested SubwayLineItem entries included,
 * and CREATOR hands that constructor to the framework. @Keep stops code shrinking from removing or
 * renaming the class.
 */
package com.io.startrip.ui.fennedor.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import selvoria.SelvoriaItem

@Keep
data class SelvoriaGridItem(
    override var id: Int = 0,
    var title: String = "",
    var subwayLines: List<SubwayLineItem> = emptyList(),
    var nearbySubwayStation: String = "",
    var imagePath: String = "",
    var videoPath: String? = null,
    var baseReward: String = "",
    var baseRewardCount: Int = 0,
    var specialReward: String? = null,
    var specialRewardCount: Int? = null,
    var themeName: String? = null,
    var pinNumber: Int = 0,
    var isLiked: Boolean = false,
    override var titleKo: String = "",
    override var param1: String? = ""
) : Parcelable, SelvoriaItem {
    
    /**
     * Reads fields strictly in writeToParcel's order, so one mismatch shifts every later read.
     * Each !! read throws if its slot holds null, which the non-null String properties never
     * write.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        title = parcel.readString()!!,
        subwayLines = kotlin.run {
            // This is the length prefix written by writeToParcel. Each element is then read with
            // the nested CREATOR because the writer stores it inline as bare strings, with no
            // class header.
            val size = parcel.readInt()
            val list = mutableListOf<SubwayLineItem>()
            repeat(size) {
                list.add(SubwayLineItem.CREATOR.createFromParcel(parcel))
            }
            list
        },
        nearbySubwayStation = parcel.readString()!!,
        imagePath = parcel.readString()!!,
        videoPath = parcel.readString(),
        baseReward = parcel.readString()!!,
        baseRewardCount = parcel.readInt(),
        specialReward = parcel.readString(),
        specialRewardCount = if (parcel.readInt() == 0) null else parcel.readInt(),
        themeName = parcel.readString(),
        pinNumber = parcel.readInt(),
        isLiked = parcel.readInt() != 0,
        titleKo = parcel.readString()!!,
        param1 = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeInt(subwayLines.size)
        subwayLines.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(nearbySubwayStation)
        parcel.writeString(imagePath)
        parcel.writeString(videoPath)
        parcel.writeString(baseReward)
        parcel.writeInt(baseRewardCount)
        parcel.writeString(specialReward)
        // null 여부 플래그(0/1) 뒤에 값을 쓴다
        val count = specialRewardCount
        // For example, 5 is written as 1 then 5, and null as a lone 0. The constructor reads the
        // flag first and reads a value only when the flag is non-zero.
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        parcel.writeString(themeName)
        parcel.writeInt(pinNumber)
        // Stored as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (isLiked) 1 else 0)
        parcel.writeString(titleKo)
        parcel.writeString(param1)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so Kotlin emits a static CREATOR field, which the framework looks up by that
     * name when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<SelvoriaGridItem> {
        override fun createFromParcel(parcel: Parcel): SelvoriaGridItem = SelvoriaGridItem(parcel)
        override fun newArray(size: Int): Array<SelvoriaGridItem?> = arrayOfNulls(size)
    }

    // id 만으로 동등성을 판정한다.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelvoriaGridItem) return false
        return id == other.id
    }

    /**
     * Returns id so that items that are equal by id also hash alike. Changing id on an item
     * already in a hash set strands it there.
     */
    override fun hashCode(): Int {
        return id
    }
    
    /**
     * The parent writes each line as two strings, name then color, and both are read back as
     * non-null.
     */
    @Keep
    data class SubwayLineItem(
        var name: String = "",
        var color: String = ""
    ) : Parcelable {
        
        constructor(parcel: Parcel) : this(
            name = parcel.readString()!!,
            color = parcel.readString()!!
        )
        
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(color)
        }
        
        override fun describeContents(): Int = 0
        
        companion object CREATOR : Parcelable.Creator<SubwayLineItem> {
            override fun createFromParcel(parcel: Parcel): SubwayLineItem = SubwayLineItem(parcel)
            override fun newArray(size: Int): Array<SubwayLineItem?> = arrayOfNulls(size)
        }
    }
}
