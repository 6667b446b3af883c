/*
 * Holds one category with an id, three localized names, an image URL and a type, and converts it
 * to and from an Android Parcel. writeToParcel and CREATOR.createFromParcel must keep the same
 * field order: one int, then five strings.
 */
package com.io.startrip.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Category(
    var id: Int = 0,
    var nameKo: String = "",
    var nameEn: String = "",
    var nameZh: String = "",
    var imageURL: String = "",
    var type: String = ""
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(nameKo)
        writeString(nameEn)
        writeString(nameZh)
        writeString(imageURL)
        writeString(type)
    }

    companion object CREATOR: Parcelable.Creator<Category> {
        /**
         * Each readString is asserted non-null, so a parcel holding a null string throws here.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            Category(
                readInt(),
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!)
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }
}
