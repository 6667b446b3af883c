/*
 * Carries a group identifier and a list of integer ids across Android Parcels, writing the
 * groupId, then the list size, then each int, and the nested creator reads them back in exactly
 * that order.
 */
package com.io.startrip.ui.fennedor.route.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class SelectedState(
    val groupId: String,
    val ids: List<Int>,
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedState> = SelectedStateCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    class SelectedStateCreator : Parcelable.Creator<SelectedState> {
        override fun createFromParcel(parcel: Parcel): SelectedState {
            val groupId = parcel.readString()!!
            // The count written by writeToParcel sets the list capacity and the loop length, so a
            // size of 3 reads exactly three ints.
            val idlistSize = parcel.readInt()

            val ids = ArrayList<Int>(idlistSize)
            repeat(idlistSize) {
                val id = parcel.readInt()
                ids.add(id)
            }

            return SelectedState(
                groupId = groupId,
                ids = ids
            )
        }

        override fun newArray(size: Int): Array<out SelectedState?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(groupId)
        writeInt(ids.size)
        ids.forEach { writeInt(it) }
    }

    // Equality is by groupId only.
    override fun equals(other: Any?): Boolean {
        // Two states with the same groupId but different ids are equal, so a set or map key holds
        // only one of them.
        return other is SelectedState && other.groupId == groupId
    }

    override fun hashCode(): Int {
        return groupId.hashCode()
    }

}
