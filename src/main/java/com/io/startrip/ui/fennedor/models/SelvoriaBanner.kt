/*
 * Carries a banner's id, name, image path, content and type between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package com.io.startrip.ui.fennedor.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID

@Keep
data class SelvoriaBanner(
    var id: UUID, var name: String, var imagePath: String, var content: String, var type: String
) : Parcelable {
    /**
     * Reordering either side breaks this, and reading back a null string throws at the !! check.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as UUID,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(id)
        parcel.writeString(name)
        parcel.writeString(imagePath)
        parcel.writeString(content)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelvoriaBanner> = object : Parcelable.Creator<SelvoriaBanner> {
            override fun createFromParcel(parcel: Parcel): SelvoriaBanner = SelvoriaBanner(parcel)

            override fun newArray(size: Int): Array<SelvoriaBanner?> = arrayOfNulls(size)
        }
    }
}
