/*
 * Wraps one existence flag as a Parcelable that is written as a single int.
 */
package com.io.startrip.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Existence(val isExist: Boolean): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // True writes 1 and false writes 0, and reading treats any nonzero int as true.
        writeInt(if (isExist) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Existence> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            Existence(readInt() != 0)
        }
        override fun newArray(size: Int): Array<Existence?> {
            return arrayOfNulls(size)
        }
    }
}
