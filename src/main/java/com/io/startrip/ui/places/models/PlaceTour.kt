/*
 * PlaceTour holds a tour id, a title and a list of Items, and moves through an Android Parcel by
 * hand-written code. writeToParcel writes the id, the title and the item count, then each Item's
 * fields. PlaceTourCreator reads them back in the same order and uses the count to decide how many
 * Items to rebuild through Item.CREATOR. Item writes its own fields, hands its image to
 * Place.Image, and stores isLiked as 1 or 0; ItemCreator reads these in the same sequence.
 * Equality differs between the two types: a PlaceTour compares and hashes on id alone, while an
 * Item compares all ten fields.
 */
package com.io.startrip.ui.places.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import place.ParamTitle

@Keep
data class PlaceTour(
    var id: Int,
    var title: String = "",
    var items: List<Item> = emptyList()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        // The count must come before the items so the reader knows how many to read; with two
        // items the stream holds 2 and then two full Item field runs.
        parcel.writeInt(items.size)
        items.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    /**
     * Two tours with the same id are equal even when their titles or items differ, and hashCode
     * returns the id so it stays consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        return (other is PlaceTour) && (other.id == id)
    }

    override fun hashCode(): Int {
        return id
    }

    @Keep
    data class Item(
        override var id: Int = 0,
        var title: String = "",
        var subtitle: String = "",
        var shortAddress: String = "",
        var image: Place.Image = Place.Image("", "", "admin"),
        var isLiked: Boolean = false,
        var themeType: String = "",
        var themeName: String = "",
        override var titleKo: String = "",
        override var param1: String = ""
    ) : Parcelable, ParamTitle {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(title)
            parcel.writeString(subtitle)
            parcel.writeString(shortAddress)
            // The image writes its own fields in the middle of this stream, so ItemCreator must
            // call Place.Image.CREATOR at exactly this position.
            image.writeToParcel(parcel, flags)
            // The boolean travels as an int, and the reader treats any nonzero value as true.
            parcel.writeInt(if (isLiked) 1 else 0)
            parcel.writeString(themeType)
            parcel.writeString(themeName)
            parcel.writeString(titleKo)
            parcel.writeString(param1)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            // Checks every field in declaration order and returns false at the first one that
            // differs.
            return if(this === other) true else if(other !is Item) false else (if(id != other.id) false else if(title != other.title) false else if(subtitle != other.subtitle) false else if(shortAddress != other.shortAddress) false else if(image != other.image) false else if(isLiked != other.isLiked) false else if(themeType != other.themeType) false else if(themeName != other.themeName) false else if(titleKo != other.titleKo) false else param1 == other.param1)
        }

        /**
         * Folds the same fields that equals compares, each step multiplying by 31, so equal items
         * always get equal hashes.
         */
        override fun hashCode(): Int {
            var result: Int = id
            result = 31 * result + title.hashCode()
            result = 31 * result + subtitle.hashCode()
            result = 31 * result + shortAddress.hashCode()
            result = 31 * result + image.hashCode()
            result = 31 * result + if(isLiked) 1 else 0
            result = 31 * result + themeType.hashCode()
            result = 31 * result + themeName.hashCode()
            result = 31 * result + titleKo.hashCode()
            result = 31 * result + param1.hashCode()
            return result
        }

        class ItemCreator : Parcelable.Creator<Item> {
            /**
             * Reads must match the write order field for field. The !! makes a null string slot
             * throw instead of producing a null property.
             */
            override fun createFromParcel(parcel: Parcel): Item =
                PlaceTour.Item(
                    id = parcel.readInt(),
                    title = parcel.readString()!!,
                    subtitle = parcel.readString()!!,
                    shortAddress = parcel.readString()!!,
                    image = Place.Image.CREATOR.createFromParcel(parcel),
                    isLiked = parcel.readInt() != 0,
                    themeType = parcel.readString()!!,
                    themeName = parcel.readString()!!,
                    titleKo = parcel.readString()!!,
                    param1 = parcel.readString()!!
                )

            override fun newArray(size: Int): Array<Item?> {
               return arrayOfNulls(size)
            }

        }

        override fun toString(): String {
            return "Item(id=$id, title=$title, subtitle=$subtitle, shortAddress=$shortAddress, image=$image, isLiked=$isLiked, themeType=$themeType, themeName=$themeName, titleKo=$titleKo, param1=$param1)"
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Item> = ItemCreator()
        }
    }

    class PlaceTourCreator : Parcelable.Creator<PlaceTour> {
        override fun createFromParcel(parcel: Parcel): PlaceTour =
            PlaceTour(
                id = parcel.readInt(),
                title = parcel.readString()!!,
                items =  List(parcel.readInt()) { Item.CREATOR.createFromParcel(parcel) }
            )

        override fun newArray(size: Int): Array<PlaceTour?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "PlaceTour(id=$id, title=$title, items=$items)"
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaceTour> = PlaceTourCreator()
    }
}
