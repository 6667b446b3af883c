/*
 * Defines two Parcelable data holders, an event with five fields and a nested item with three, so
 * they can be passed between Android components. Each writes its fields to a Parcel in a fixed
 * order, and a companion named CREATOR, which delegates to a separate Creator class, reads them
 * back in that same order.
 */
package com.io.startrip.users.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID

@Keep
data class Event(
    var id: UUID,
    var name: String,
    var imagePath: String,
    var content: String,
    var type: String,
) : Parcelable {
    @Keep
    data class Item(
        var id: UUID,
        var name: String,
        var imagePath: String,
    ) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
            // The UUID goes in as a Serializable, which is why the creator casts readSerializable
            // back to UUID.
            writeSerializable(id)
            writeString(name)
            writeString(imagePath)
        }

        class ItemCreator : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel) = Item(
                parcel.readSerializable() as UUID,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<Item>(size)
        }

        /**
         * Android finds the creator through the static CREATOR field, which the companion object
         * with this name supplies.
         */
        companion object CREATOR : Parcelable.Creator<Item> by ItemCreator()
    }

    override fun describeContents() = 0

    /**
     * Written as id, name, imagePath, content, type; EventCreator reads in exactly this order, so
     * a new field must be added to both.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeSerializable(id)
        writeString(name)
        writeString(imagePath)
        writeString(content)
        writeString(type)
    }

    class EventCreator : Parcelable.Creator<Event> {
        override fun createFromParcel(parcel: Parcel) = Event(
            parcel.readSerializable() as UUID,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<out Event?> = arrayOfNulls(size)
    }

    companion object CREATOR : Parcelable.Creator<Event> by EventCreator()
}
