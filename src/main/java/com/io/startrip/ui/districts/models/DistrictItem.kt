/*
 * A district entry with a display name, coordinates, an area string and a Korean name, made
 * Parcelable for passing between Android components. writeToParcel and DistrictItemCreator handle
 * the six fields in one shared order (id, name, latitude, longitude, area, nameKo), so adding or
 * reordering a field means editing both.
 */
package com.io.startrip.ui.districts.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DistrictItem(
        var id: Int,
        var name: String,
        var latitude: Double,
        var longitude: Double,
        var area: String,
        var nameKo: String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeDouble(latitude)
        out.writeDouble(longitude)
        out.writeString(area)
        out.writeString(nameKo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DistrictItem> = DistrictItemCreator()
    }

    class DistrictItemCreator : Parcelable.Creator<DistrictItem> {
        /**
         * The reads mirror writeToParcel exactly; a mismatch in order or type would fill the wrong
         * fields from the parcel.
         */
        override fun createFromParcel(parcel: Parcel): DistrictItem {
            return DistrictItem(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        /**
         * The framework fills this array after creating it, so its slots start as null.
         */
        override fun newArray(size: Int): Array<DistrictItem?> {
            return arrayOfNulls(size)
        }
    }
}
