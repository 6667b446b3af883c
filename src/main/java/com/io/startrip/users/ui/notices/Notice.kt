/*
 * Holds one notice and makes it Parcelable by hand. writeToParcel writes id, title, content and
 * updatedAt, and CREATOR reads them back in that same order, so a field added to one side must be
 * added to the other at the same position.
 */
package com.io.startrip.users.ui.notices

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

@Keep
data class Notice (
    var id : UUID,
    var title: String,
    var content: String,
    var updatedAt: Date?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(id)
        parcel.writeString(title)
        parcel.writeString(content)
        // updatedAt may be null, and readSerializable then gives null back, which is why the read
        // side casts to Date? rather than Date.
        parcel.writeSerializable(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Notice> = object : Parcelable.Creator<Notice> {
            override fun createFromParcel(parcel: Parcel): Notice {
                return Notice(
                    id = parcel.readSerializable() as UUID,
                    title = parcel.readString()!!,
                    content = parcel.readString()!!,
                    updatedAt = parcel.readSerializable() as Date?
                )
            }

            override fun newArray(size: Int): Array<Notice?> {
                return arrayOfNulls(size)
            }
        }
    }
}
