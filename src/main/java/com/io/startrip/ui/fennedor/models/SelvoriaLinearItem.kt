/*
 * A parcelable model for one list entry: a place's title, subway lines, image, rewards, theme, pin
 * number and liked flag, with a nested parcelable name/color pair for each subway line. Each class
 * writes its fields in writeToParcel and reads them back in its private Parcel constructor, so the
 * two must keep the same order. The outer item hands each subway line to the nested class's own
 * write and read methods. Equality and hashing depend only on id.
 */
package com.io.startrip.ui.fennedor.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import selvoria.SelvoriaItem

@Keep
data class SelvoriaLinearItem(
    override var id: Int = 0,
    var title: String = "",                                // 성지 명칭
    var subwayLines: List<SubwayLineItem> = listOf(),      // 호선 색상 및 호선 정보 => [SubwayLineItem[name="2", color="#33FF44"], ...]
    var nearbySubwayStation: String = "",                  // 성수역
    var imagePath: String = "",                            // 성지 이미지
    var baseReward: String = "",                           // 보상이름
    var baseRewardCount: Int = 0,                          // 보상갯수
    var specialReward: String? = null,                     // 특별보상이름
    var specialRewardCount: Int? = null,                   // 특별보상갯수
    var themeName: String? = null,                         // 상단 테마 이름
    var pinNumber: Int = 0,                                // 핀 번호
    var isLiked: Boolean,                                  // 좋아요 여부
    override var titleKo: String = "",                     // 성지 명칭(한글)
    override var param1: String? = ""
): Parcelable, SelvoriaItem{
    @Keep
    data class SubwayLineItem(
        var name: String = "",
        var color: String = ""
    ): Parcelable{
        /**
         * Reads name then color, matching writeToParcel; the !! throws if a null string comes
         * back.
         */
        private constructor(parcel: Parcel) :
            this(
                name = parcel.readString()!!,
                color = parcel.readString()!!
            )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(color)
        }

        companion object CREATOR : Parcelable.Creator<SubwayLineItem> {
            override fun createFromParcel(parcel: Parcel) = SubwayLineItem(parcel)

            override fun newArray(size: Int) = arrayOfNulls<SubwayLineItem>(size)
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. For subwayLines it reads a
     * count first, then that many name/color pairs; a count of 2 reads two pairs.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        title = parcel.readString()!!,
        subwayLines = MutableList(parcel.readInt()){ SubwayLineItem.CREATOR.createFromParcel(parcel) },
        nearbySubwayStation = parcel.readString()!!,
        imagePath = parcel.readString()!!,
        baseReward = parcel.readString()!!,
        baseRewardCount = parcel.readInt(),
        specialReward = parcel.readString(),
        specialRewardCount = parcel.run { if(readInt() == 0) null else readInt() },
        themeName = parcel.readString(),
        pinNumber = parcel.readInt(),
        isLiked = parcel.run { if(readInt() == 0) false else true },
        titleKo = parcel.readString()!!,                     // 성지 명칭(한글)
        param1  = parcel.readString()
    ) {
    }

    override fun describeContents() = 0

    /**
     * Only id is compared, so two items with the same id but different isLiked or title are equal.
     */
    override fun equals(other: Any?): Boolean =
        (other is SelvoriaLinearItem && other.id == this.id)

    /**
     * Hashes id alone to stay consistent with equals.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        // The size goes before the elements so the reading constructor knows how many to read
        // back.
        parcel.writeInt(subwayLines.size)
        subwayLines.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(nearbySubwayStation)
        parcel.writeString(imagePath)
        parcel.writeString(baseReward)
        parcel.writeInt(baseRewardCount)
        parcel.writeString(specialReward)
        // presence flag, followed by the value only when present
        val count = specialRewardCount
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        parcel.writeString(themeName)
        parcel.writeInt(pinNumber)
        // Booleans are stored as 1 or 0.
        parcel.writeInt(if(isLiked) 1 else 0)
        parcel.writeString(titleKo)
        parcel.writeString(param1)
    }

    companion object CREATOR : Parcelable.Creator<SelvoriaLinearItem> {
        override fun createFromParcel(parcel: Parcel) = SelvoriaLinearItem(parcel)

        override fun newArray(size: Int) = arrayOfNulls<SelvoriaLinearItem>(size)
    }

}
