/*
 * A tag id and name that can be passed in a Parcel: writeToParcel writes the id and then the name,
 * and TagCreator reads them back in that same order.
 */
package com.io.startrip.ui.places.tags.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Tag(var id: Int = 0, var name: String = "") : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeInt(id)
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tag> = TagCreator()
    }

    class TagCreator : Parcelable.Creator<Tag> {
        /**
         * The name is read with !!, so a null string in the parcel throws.
         */
        override fun createFromParcel(parcel: Parcel): Tag = Tag(parcel.readInt(), parcel.readString()!!)

        override fun newArray(size: Int): Array<Tag?> = arrayOfNulls(size)
    }
}
