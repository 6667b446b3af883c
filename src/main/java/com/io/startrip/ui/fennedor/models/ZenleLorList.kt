/*
 * Wraps the decoded "items" array and makes it parcelable. It writes the item count and then each
 * item in its own layout. On reading, the count decides how many items are rebuilt through the
 * item CREATOR.
 */
package com.io.startrip.ui.fennedor.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ZenleLorList(
    @SerializedName("items") val items: List<ZenleLorItem>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR =
            object :
                Parcelable.Creator<ZenleLorList> {
                override fun createFromParcel(source: Parcel): ZenleLorList {
                    return ZenleLorList(
                        mutableListOf<ZenleLorItem>().apply {
                            // The count must come first, because it tells the reader how many item
                            // layouts follow in the parcel. A count of 0 gives an empty list.
                            repeat(source.readInt()) {
                                add(ZenleLorItem.CREATOR.createFromParcel(source))
                            }
                        }
                    )
                }

                override fun newArray(size: Int): Array<ZenleLorList?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(items.size)
        items.forEach { it.writeToParcel(out, flags) }
    }
}
