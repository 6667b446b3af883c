/*
 * Carries one page of Parcelable items plus their paging metadata, and parcels both. Writing puts
 * the item count first, then each item with its class tag, then the three metadata ints. CREATOR
 * reads them back in exactly that order, so the two methods must change together.
 */
package com.io.startrip.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Page<T: Parcelable>(
    val items: List<T>,
    val metadata: PageMetadata
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(items.size)
            items.forEach {
                writeParcelable(it, flags)
            }
        }
        // The metadata is written inline without a class tag, so it is read back directly through
        // PageMetadata.createFromParcel.
        metadata.writeToParcel(dest, flags)
    }

    @Keep
    data class PageMetadata(
        val page: Int,
        val per: Int,
        val total: Int
    ): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeInt(page)
                writeInt(per)
                writeInt(total)
            }
        }

        companion object CREATOR: Parcelable.Creator<PageMetadata> {
            override fun createFromParcel(parcel: Parcel): PageMetadata {
                return with(parcel) {
                    PageMetadata(readInt(), readInt(), readInt())
                }
            }

            override fun newArray(size: Int): Array<PageMetadata?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR: Parcelable.Creator<Page<*>> {
        override fun createFromParcel(parcel: Parcel): Page<*> {
            return with(parcel) {
                val size = readInt()
                val list = mutableListOf<Parcelable>()
                for (i: Int in 0 until size){
                    // Items are loaded with Page's class loader and asserted non-null, so a null
                    // entry throws here. The result is a Page<*>, so the element type is not
                    // checked on read.
                    list.add(readParcelable<Parcelable>(Page::class.java.classLoader)!!)
                }
                val metadata = PageMetadata.createFromParcel(parcel)
                Page(list, metadata)
            }
        }

        override fun newArray(size: Int): Array<Page<*>?> {
            return arrayOfNulls(size)
        }
    }
}
