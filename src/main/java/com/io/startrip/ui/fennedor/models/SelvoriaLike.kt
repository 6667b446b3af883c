/*
 * Carries the like flag and like count for one selvoriaId through a Parcel as three ints.
 */
package com.io.startrip.ui.fennedor.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class SelvoriaLike(
    val selvoriaId: Int,
    val isLiked: Boolean,
    val count: Int
) : Parcelable {
    
    /**
     * Reads selvoriaId, then the 1/0 like flag, then count, in the same order writeToParcel writes
     * them.
     */
    constructor(parcel: Parcel) : this(
        selvoriaId = parcel.readInt(),
        isLiked = parcel.readInt() != 0,
        count = parcel.readInt()
    )
    
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(selvoriaId)
        parcel.writeInt(if (isLiked) 1 else 0)
        parcel.writeInt(count)
    }
    
    override fun describeContents(): Int = 0
    
    companion object CREATOR : Parcelable.Creator<SelvoriaLike> {
        override fun createFromParcel(parcel: Parcel): SelvoriaLike = SelvoriaLike(parcel)
        override fun newArray(size: Int): Array<SelvoriaLike?> = arrayOfNulls(size)
    }
}
