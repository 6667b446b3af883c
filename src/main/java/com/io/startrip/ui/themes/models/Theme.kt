/*
 * Holds one theme record and lets it travel through Android Parcels: fields are written one by one
 * and read back in the same order by its creator. Equality and hashing rest on id alone, so two
 * themes with the same id count as one item in sets, maps and list lookups, whatever their other
 * fields hold.
 */
package com.io.startrip.ui.themes.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Theme(
    var id: Int = 0,
    var name: String = "",
    var imagePath: String = "",
    var type: String = "unknown",
    var nameKo: String = ""
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        return other is Theme && other.id == this.id
    }

    override fun hashCode(): Int {
        return id
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Fields are written as id, name, imagePath, type, nameKo, and createFromParcel reads them
        // in exactly that order, so the two methods must change together.
        out.writeInt(id)
        out.writeString(name)
        out.writeString(imagePath)
        out.writeString(type)
        out.writeString(nameKo)
    }

    class ThemeCreator : Parcelable.Creator<Theme> {
        override fun createFromParcel(parcel: Parcel): Theme {
            // Each string is unwrapped with !!, so a parcel holding a null string in any of these
            // slots throws NullPointerException here.
            return Theme(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Theme?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "Theme(id=$id, name=$name, imagePath=$imagePath, type=$type, nameKo=$nameKo)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Theme> = ThemeCreator()
    }
}
