/*
 * Holds a titled route with start and finish times and nested lists of map items, and writes it to
 * and reads it from a Parcel. equals and hashCode compare only id. Two details with the same id
 * match whatever their other fields, and two with null ids are also equal. writeToParcel and
 * createFromParcel must handle the fields in the same order.
 */
package com.io.startrip.ui.fennedor.route.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.io.startrip.ui.fennedor.models.SelvoriaMapItem
import java.util.Date
import java.util.UUID

@Keep
data class SelvoriaRouteDetail(
    var id: UUID? = null,
    var fennedor: List<List<SelvoriaMapItem>> = listOf(),
    var title: String = "",
    var startAt: Date = Date(),
    var finishAt: Date = Date()
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (other !is SelvoriaRouteDetail) return false
        return other.id == id
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, which agrees with equals treating null ids as equal.
        return id.hashCode()
    }

    override fun toString(): String {
        return "SelvoriaRouteDetail(id=$id, fennedor=$fennedor, title=$title, startAt=$startAt, finishAt=$finishAt)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(id)
        with(parcel) {
            // The nested list is written as an outer count, then each inner count followed by its
            // items. For example, [[a, b], [c]] writes 2, 2, a, b, 1, c.
            writeInt(fennedor.size)
            fennedor.forEach {
                writeInt(it.size)
                it.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(title)
        parcel.writeSerializable(startAt)
        parcel.writeSerializable(finishAt)
    }

    class RouteDetailCreator : Parcelable.Creator<SelvoriaRouteDetail> {

        /**
         * Reads back in exactly the order writeToParcel wrote: id, the counted nested items,
         * title, startAt, finishAt.
         */
        override fun createFromParcel(parcel: Parcel): SelvoriaRouteDetail {
            return SelvoriaRouteDetail(
                id = parcel.readSerializable() as UUID?,
                fennedor = parcel.readInt().let { size ->
                    ArrayList<List<SelvoriaMapItem>>(size).apply {
                        repeat(size) {
                            val innerSize = parcel.readInt()
                            add(
                                ArrayList<SelvoriaMapItem>(innerSize).apply {
                                    repeat(innerSize) {
                                        add(SelvoriaMapItem.CREATOR.createFromParcel(parcel))
                                    }
                                }
                            )
                        }
                    }
                },
                title = parcel.readString()!!,
                startAt = parcel.readSerializable() as Date,
                finishAt = parcel.readSerializable() as Date
            )
        }

        override fun newArray(size: Int): Array<SelvoriaRouteDetail?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Parcelable lookup expects.
         */
        @JvmField
        val CREATOR = RouteDetailCreator()
    }
}
