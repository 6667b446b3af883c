/*
 * Wraps a list of Parcelable items with paging metadata so both can pass through an Android
 * Parcel. writeToParcel writes the item count, then each item, then the metadata's time, per and
 * last values. Both CREATORs read them back in exactly that order, so any change to field order or
 * types on one side must be matched on the other.
 */
package com.io.startrip.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TimePage<T: Parcelable>(
    val items: List<T>,
    val metadata: PageMetadata
): Parcelable {
    @Keep
    data class PageMetadata(
        val time: Double,
        val per: Int,
        val last: Double
    ): Parcelable {
        companion object CREATOR: Parcelable.Creator<PageMetadata> {

            /**
             * Reads the three fields in the order writeToParcel writes them: double, int, double.
             */
            override fun createFromParcel(parcel: Parcel): PageMetadata {
                return PageMetadata(
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<PageMetadata?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeDouble(time)
            out.writeInt(per)
            out.writeDouble(last)
        }
    }

    companion object CREATOR: Parcelable.Creator<TimePage<*>> {

        override fun createFromParcel(parcel: Parcel): TimePage<*> {
            val count = parcel.readInt()
            // Items are read one by one before the metadata, and this class's class loader
            // resolves each item's concrete type.
            val list: List<Parcelable?> = List(count) {
               parcel.readParcelable(TimePage::class.java.classLoader)
            }
            val metadata = PageMetadata.createFromParcel(parcel)
            // The item type is not known when reading, so the page is rebuilt as TimePage<*>
            // through an unchecked cast.
            @Suppress("UNCHECKED_CAST")
            return TimePage(list as List<Parcelable>, metadata)
        }

        override fun newArray(size: Int): Array<TimePage<*>?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        val count = items.size
        out.writeInt(count)
        for (p in items) out.writeParcelable(p, flags)
        metadata.writeToParcel(out, flags)
    }
}
