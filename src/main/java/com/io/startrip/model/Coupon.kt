/*
 * Carries a coupon's localized names, descriptions and addresses, along with its usage counts,
 * expiry date and place, and lets it travel in an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order. The nullable id is
 * written as a presence flag followed by the value.
 */
package com.io.startrip.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

@Keep
data class Coupon(
    var id: Int?,
    var nameKo: String,
    var nameEn: String,
    var nameZh: String,
    var descriptionKo: String,
    var descriptionEn: String,
    var descriptionZh: String,
    var imageURL: String,
    var type: String = "",
    var numbersTotal: Int,
    var numbersUsed: Int,
    var dateExpire: Date,
    var placeID: UUID,
    var placeNameKo: String = "",
    var placeNameEn: String = "",
    var placeNameZh: String = "",
    var addressKo: String,
    var addressEn: String,
    var addressZh: String
): Parcelable {

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A flag of 1 precedes a present id, and a lone 0 stands for null. For example, id 7
        // writes 1 then 7, and a null id writes only 0.
        id?.let {
            out.writeInt(1)
            out.writeInt(it)
        }?: out.writeInt(0)
        out.writeString(nameKo)
        out.writeString(nameEn)
        out.writeString(nameZh)
        out.writeString(descriptionKo)
        out.writeString(descriptionEn)
        out.writeString(descriptionZh)
        out.writeString(imageURL)
        out.writeString(type)
        out.writeInt(numbersTotal)
        out.writeInt(numbersUsed)
        // Date and UUID go through Java serialization, and the reader casts them back in the same
        // positions.
        out.writeSerializable(dateExpire)
        out.writeSerializable(placeID)
        out.writeString(placeNameKo)
        out.writeString(placeNameEn)
        out.writeString(placeNameZh)
        out.writeString(addressKo)
        out.writeString(addressEn)
        out.writeString(addressZh)
    }

    /**
     * Naming the companion object CREATOR exposes the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<Coupon> {
        override fun createFromParcel(parcel: Parcel): Coupon {
            // Kotlin evaluates the arguments left to right, which matches the write order. The !!
            // holds because every string property is non-null when written.
            return Coupon(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readSerializable() as Date,
                parcel.readSerializable() as UUID,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Coupon?> {
            return arrayOfNulls(size)
        }
    }
}
