/*
 * Holds the valid and invalid booking days, dates and time slots for an activity, filled from JSON
 * through the Gson field names and passed between Android components as a Parcelable. The outer
 * object writes each list as a count followed by its elements, except the timetable strings, which
 * use the platform string-list format. Nested DateTimetable entries are written inline through
 * their own writeToParcel. The creator must read fields in exactly the order they were written.
 */
package com.io.startrip.ui.activities.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ActivityValidDateTimeInfo(
    @SerializedName("invalid_days") var invalidDays: List<Boolean>,
    @SerializedName("invalid_dates") var invalidDates: List<Long>,
    @SerializedName("timetable") var timetable: List<String>,
    @SerializedName("invalid_timetables") var invalidTimetables: List<DateTimetable>
) : Parcelable {

    @Keep
    data class DateTimetable(
        @SerializedName("date") var date: Long,
        @SerializedName("timetables") var timetables: List<String>
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<DateTimetable> {
                override fun createFromParcel(parcel: Parcel) =
                    DateTimetable(parcel.readLong(), parcel.createStringArrayList()!!)

                override fun newArray(size: Int) = arrayOfNulls<DateTimetable>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(date)
            out.writeStringList(timetables)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each Boolean is written as 1 or 0 and read back as true for any non-zero int.
        out.writeInt(invalidDays.size); invalidDays.forEach { out.writeInt(if (it) 1 else 0) }
        out.writeInt(invalidDates.size); invalidDates.forEach { out.writeLong(it) }
        out.writeStringList(timetable)
        // Each nested entry writes only its long and its string list, with no class name, so the
        // reader must call DateTimetable.CREATOR directly.
        out.writeInt(invalidTimetables.size); invalidTimetables.forEach { it.writeToParcel(out, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActivityValidDateTimeInfo> {
            override fun createFromParcel(parcel: Parcel) = ActivityValidDateTimeInfo(
                invalidDays = parcel.readInt().let { size -> ArrayList<Boolean>(size).apply { repeat(size) { add(parcel.readInt() != 0) } } },
                invalidDates = parcel.readInt().let { size -> ArrayList<Long>(size).apply { repeat(size) { add(parcel.readLong()) } } },
                timetable = parcel.createStringArrayList()!!,
                invalidTimetables = parcel.readInt().let { size -> ArrayList<DateTimetable>(size).apply { repeat(size) { add(
                    DateTimetable.CREATOR.createFromParcel(parcel)) } } }
            )

            override fun newArray(size: Int) = arrayOfNulls<ActivityValidDateTimeInfo>(size)
        }
    }
}
