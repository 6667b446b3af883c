/*
 * Describes a route with an optional UUID, a coordinate list, a title, start and finish dates, two
 * counts and image paths, and moves it across Android Parcels. writeToParcel and the nested
 * creator must agree on field order: id, coordinate count, each coordinate as two doubles, title,
 * both dates, the two counts, then the string list. The outer item reuses the Coordinates parcel
 * format inline by calling its writeToParcel and its CREATOR directly. Equality and hashing cover
 * the same six scalar fields.
 */
package com.io.startrip.ui.fennedor.route.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.Date
import java.util.UUID

@Keep
data class SelvoriaRouteItem(
    var id: UUID? = null,
    var coordinates: List<Coordinates> = listOf(),
    var title: String = "",
    var startAt: Date = Date(),
    var finishAt: Date = Date(),
    var themeCount: Int = 0,
    var selvoriaCount: Int = 0,
    var themeImagePaths: List<String> = listOf()
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelvoriaRouteItem> = SelvoriaRouteItemCreator()
    }

    class SelvoriaRouteItemCreator : Parcelable.Creator<SelvoriaRouteItem> {
        override fun createFromParcel(parcel: Parcel): SelvoriaRouteItem {
            // The cast is to a nullable UUID because writeSerializable also writes a null id, and
            // reading one back gives null.
            val id = parcel.readSerializable() as UUID?
            val coordinates = parcel.readInt()

            val coordinatesList = ArrayList<Coordinates>(coordinates)
            for (i in 0 until coordinates) {
                // Each coordinate is read as two raw doubles through its creator, matching the
                // inline writes, so a count of 2 consumes four doubles.
                val coordinatesItem = Coordinates.CREATOR.createFromParcel(parcel)
                coordinatesList.add(coordinatesItem)
            }

            val title = parcel.readString()!!
            val startAt = parcel.readSerializable() as Date
            val finishAt = parcel.readSerializable() as Date
            val themeCount = parcel.readInt()
            val selvoriaCount = parcel.readInt()
            // The image paths come last, so any field added to writeToParcel must be read at the
            // same position relative to these reads.
            val images = parcel.createStringArrayList()!!

            return SelvoriaRouteItem(
                id = id,
                coordinates = coordinatesList,
                title = title,
                startAt = startAt,
                finishAt = finishAt,
                themeCount = themeCount,
                selvoriaCount = selvoriaCount,
                themeImagePaths = images
            )
        }

        override fun newArray(size: Int): Array<out SelvoriaRouteItem?> {
            return arrayOfNulls(size)
        }
    }

    @Keep
    data class Coordinates(
        var latitude: Double = 0.0,
        var longitude: Double = 0.0
    ): Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Coordinates> = CoordinatesCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel( out: Parcel, flags: Int) {
            out.writeDouble(latitude)
            out.writeDouble(longitude)
        }

        class CoordinatesCreator : Parcelable.Creator<Coordinates> {
            override fun createFromParcel(parcel: Parcel): Coordinates {
                return with(parcel) {
                    // Latitude is read before longitude, mirroring the order in writeToParcel.
                    val latitude = readDouble()
                    val longitude = readDouble()

                    Coordinates(latitude = latitude, longitude = longitude)
                }
            }

            override fun newArray(size: Int): Array<out Coordinates?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Equality ignores coordinates and themeImagePaths.
    override fun equals(other: Any?): Boolean {
        return other is SelvoriaRouteItem
                && other.id == id
                && other.title == title
                && other.startAt == startAt
                && other.finishAt == finishAt
                && other.themeCount == themeCount
                && other.selvoriaCount == selvoriaCount
    }

    override fun hashCode(): Int {
        // Wrapping the six fields in a list reuses List.hashCode, which keeps hashes equal
        // whenever equals returns true.
        return listOf(id, title, startAt, finishAt, themeCount, selvoriaCount).hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeSerializable(id)
        writeInt(coordinates.size)
        // Coordinates are written straight into the same parcel with no per-item marker, so the
        // reader relies on the preceding count to know how many pairs follow.
        coordinates.forEach { it.writeToParcel(out, flags) }
        writeString(title)
        writeSerializable(startAt)
        writeSerializable(finishAt)
        writeInt(themeCount)
        writeInt(selvoriaCount)
        writeStringList(themeImagePaths)
    }

}
