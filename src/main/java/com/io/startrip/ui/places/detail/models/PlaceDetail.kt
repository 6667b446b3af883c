/*
 * Holds the full data for one place and flattens it into an Android Parcel so it can be passed
 * between components, then rebuilds it in the same order. writeToParcel writes plain fields
 * directly, each list of Place types as a count followed by each element's own parcel form,
 * booleans as 1 or 0 ints and dates as Serializable values. CREATOR.createFromParcel reads them
 * back in exactly that sequence. Equality and hashing rest on id alone, so two instances with the
 * same id but different contents compare equal.
 */
package com.io.startrip.ui.places.detail.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.io.startrip.ui.places.models.Place
import java.util.Date

@Keep
data class PlaceDetail(
    var id : Int = 0,
    var title: String = "",
    var subtitle: String ="",
    var descriptions: MutableList<String> = mutableListOf(),
    var shortAddress: String = "",
    var tags: MutableList<Place.Tag> = mutableListOf(),
    var themeName: String = "",
    var thumbnailPath: String = "",
    var thumbnailSource: String = "",
    var thumbnailPlatform: String = "",
    var images: MutableList<Place.Image> = mutableListOf(),
    var captures: MutableList<Place.Capture> = mutableListOf(),
    var isCaptureAllowed: Boolean = false,
    var videos: MutableList<Place.Video> = mutableListOf(),
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var address: String = "",
    var phoneNumber: String = "",
    var timeOpened: String = "",
    var isParkingAvailable: Boolean = false,
    var menus: MutableList<Place.Menu> = mutableListOf(),
    var menuImagePaths: MutableList<String> = mutableListOf(),
    var type : String = "",
    var score : Double = 0.0,
    var votedNumber : Int = 0,
    var districtID : Int = 0,
    var pinNumber : Int = 0,
    var reviewNumber : Int = 0,
    var createdAt : Date? = null,
    var updatedAt : Date? = null,
    var naverblogPath: String = "",
    var instagramPath: String = "",
    var isLiked: Boolean = false,
    var titleKo: String = ""
): Parcelable {

    /**
     * Compares only id, replacing the data class's all-field equality, so sets, maps and list
     * lookups treat any two instances with the same id as one place.
     */
    override fun equals(other: Any?): Boolean {
       return other is PlaceDetail && other.id == id
    }

    /**
     * Returns id itself, which matches equals using only id; for example, id 42 hashes to 42.
     */
    override fun hashCode(): Int {
        return id
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order is a contract: createFromParcel must read the same fields with the same types in
     * the same order, so adding or moving a field means changing both methods together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(title)
        out.writeString(subtitle)
        out.writeStringList(descriptions)
        out.writeString(shortAddress)
        // The count is written first because the reader has no other way to know how many Tag
        // entries follow.
        out.writeInt(tags.size)
        tags.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeString(themeName)
        out.writeString(thumbnailPath)
        out.writeString(thumbnailSource)
        out.writeString(thumbnailPlatform)
        out.writeInt(images.size)
        images.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(captures.size)
        captures.forEach {
            it.writeToParcel(out, flags)
        }
        // Booleans are stored as ints, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        out.writeInt(if (isCaptureAllowed) {1} else {0})
        out.writeInt(videos.size)
        videos.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeDouble(latitude)
        out.writeDouble(longitude)
        out.writeString(address)
        out.writeString(phoneNumber)
        out.writeString(timeOpened)
        out.writeInt(if (isParkingAvailable) {1} else {0})
        out.writeInt(menus.size)
        menus.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeStringList(menuImagePaths)
        out.writeString(type)
        out.writeDouble(score)
        out.writeInt(votedNumber)
        out.writeInt(districtID)
        out.writeInt(pinNumber)
        out.writeInt(reviewNumber)
        // writeSerializable accepts null, so a missing createdAt or updatedAt is read back as
        // null.
        out.writeSerializable(createdAt)
        out.writeSerializable(updatedAt)
        out.writeString(naverblogPath)
        out.writeString(instagramPath)
        out.writeInt(if (isLiked) {1} else {0})
        out.writeString(titleKo)
    }

    companion object CREATOR : Parcelable.Creator<PlaceDetail> {
        override fun createFromParcel(parcel: Parcel): PlaceDetail {
            val id = parcel.readInt()
            // The !! throws NullPointerException if the parcel holds a null string where this
            // field is expected.
            val title = parcel.readString()!!
            val subtitle = parcel.readString()!!
            val descriptions = parcel.createStringArrayList()!!
            val shortAddress = parcel.readString()!!
            val tagsCount = parcel.readInt()
            // List(tagsCount) runs the lambda tagsCount times in order, and each run reads one Tag
            // from the parcel's current position. With a count of 0 nothing is read and the list
            // is empty.
            val tags = List(tagsCount) {
                Place.Tag.CREATOR.createFromParcel(parcel)
            }.toMutableList()
            val themeName = parcel.readString()!!
            val thumbnailPath = parcel.readString()!!
            val thumbnailSource = parcel.readString()!!
            val thumbnailPlatform = parcel.readString()!!
            val imagesCount = parcel.readInt()
            val images = List(imagesCount) {
                Place.Image.CREATOR.createFromParcel(parcel)
            }.toMutableList()
            val captureCount = parcel.readInt()
            val captures = List(captureCount) {
                Place.Capture.CREATOR.createFromParcel(parcel)
            }.toMutableList()
            val isCaptureAllowed = parcel.readInt() != 0
            val videosCount = parcel.readInt()
            val videos = List(videosCount){
                Place.Video.CREATOR.createFromParcel(parcel)
            }.toMutableList()
            val latitude = parcel.readDouble()
            val longitude = parcel.readDouble()
            val address = parcel.readString()!!
            val phoneNumber = parcel.readString()!!
            val timeOpened = parcel.readString()!!
            val isParkingAvailable = parcel.readInt() != 0
            val menuCount = parcel.readInt()
            val menus = List(menuCount){
                Place.Menu.CREATOR.createFromParcel(parcel)
            }.toMutableList()
            val menuImagePaths = parcel.createStringArrayList()!!
            val type = parcel.readString()!!
            val score = parcel.readDouble()
            // Read into votedCount but passed to the constructor in the votedNumber position.
            val votedCount = parcel.readInt()
            val districtID = parcel.readInt()
            val pinNumber = parcel.readInt()
            val reviewNumber = parcel.readInt()
            // The cast to Date? keeps the nulls that were written for missing dates.
            val createdAt = parcel.readSerializable() as Date?
            val updatedAt = parcel.readSerializable() as Date?
            val naverblogPath = parcel.readString()!!
            val instagramPath = parcel.readString()!!
            val isLiked = parcel.readInt() != 0
            val titleKo = parcel.readString()!!
            // Arguments are positional, so their order must match the constructor's property
            // order. Swapping two fields of the same type here would compile but mix up their
            // values.
            return PlaceDetail(id, title, subtitle, descriptions,
                                shortAddress, tags, themeName,
                                thumbnailPath, thumbnailSource, thumbnailPlatform,
                                images, captures, isCaptureAllowed, videos, latitude,
                                longitude, address, phoneNumber, timeOpened,
                                isParkingAvailable, menus, menuImagePaths,
                                type, score, votedCount, districtID,
                                pinNumber, reviewNumber, createdAt, updatedAt, naverblogPath,
                                instagramPath, isLiked, titleKo)
        }

        /**
         * Used by Parcel to allocate arrays of this type, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<PlaceDetail?> {

            return arrayOfNulls(size)
        }
    }

}
