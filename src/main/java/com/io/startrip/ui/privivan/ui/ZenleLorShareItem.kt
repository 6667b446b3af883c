/*
 * Holds a shareable item with titles, image paths, hashtags, an address and like and review
 * counts, and moves it through an Android Parcel. writeToParcel writes the fields in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order,
 * so the two must change together. Hashtags are written as a count followed by each entry through
 * the nested Hashtag's own parcel methods.
 */
package com.io.startrip.ui.privivan.ui

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ZenleLorShareItem(
    val id: Int,
    val title: String,
    val titleKo: String,
    val imagePaths: List<String>,
    val hashtags: List<Hashtag>,
    val address: String,
    val likeCount: Int,
    val reviewCount: Int
) : Parcelable {

    /**
     * The !! calls throw NullPointerException if the parcel holds a null string or list where one
     * is expected.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readInt().let { size ->
            ArrayList<Hashtag>(size).apply {
                // Reads exactly as many entries as the count written before them; for example, a
                // count of 2 reads two Hashtag entries in turn, and a count of 0 gives an empty
                // list.
                repeat(size) { add(Hashtag.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    // Items are identified by id only.
    override fun equals(other: Any?): Boolean = other is ZenleLorShareItem && other.id == id

    /**
     * Uses the id itself, so hashing agrees with equals for items that differ only in other
     * fields.
     */
    override fun hashCode(): Int = id

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(titleKo)
        parcel.writeStringList(imagePaths)
        parcel.writeInt(hashtags.size)
        hashtags.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(address)
        parcel.writeInt(likeCount)
        parcel.writeInt(reviewCount)
    }

    override fun describeContents(): Int = 0

    @Keep
    data class Hashtag(
        val tag: String,
        val url: String
    ) : Parcelable {

        /**
         * Reads tag before url, the same order writeToParcel writes them.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(tag)
            parcel.writeString(url)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Hashtag> {
                override fun createFromParcel(parcel: Parcel): Hashtag = Hashtag(parcel)
                override fun newArray(size: Int): Array<Hashtag?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ZenleLorShareItem> {
            override fun createFromParcel(parcel: Parcel): ZenleLorShareItem = ZenleLorShareItem(parcel)
            override fun newArray(size: Int): Array<ZenleLorShareItem?> = arrayOfNulls(size)
        }
    }
}
