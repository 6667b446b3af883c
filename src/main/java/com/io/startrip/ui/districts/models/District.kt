/*
 * Holds one district's id, Korean, English and Chinese names, coordinates and a Seoul flag, and
 * makes it Parcelable so it can be passed between Android components. writeToParcel writes the
 * fields in a fixed order and DistrictCreator reads them back in that same order, so both lists
 * must change together.
 */
package com.io.startrip.ui.districts.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class District(
        var id: Int,
        var nameKo: String,
        var nameEn: String,
        var nameZh: String,
        var latitude: Double,
        var longitude: Double,
        var isInSeoul: Boolean
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(nameKo)
        out.writeString(nameEn)
        out.writeString(nameZh)
        out.writeDouble(latitude)
        out.writeDouble(longitude)
        // The Boolean is stored as the int 1 or 0, and createFromParcel turns any nonzero int back
        // into true.
        out.writeInt(if (isInSeoul) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<District> = DistrictCreator()
    }

    class DistrictCreator : Parcelable.Creator<District> {
        override fun createFromParcel(parcel: Parcel): District {
            return District(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<District?> {
            return arrayOfNulls(size)
        }
    }
}
