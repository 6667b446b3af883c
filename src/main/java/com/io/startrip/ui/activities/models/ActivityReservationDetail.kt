/*
 * Models one activity reservation's full detail as Gson maps it from JSON, and moves it through an
 * Android Parcel. The timestamps sa, ea and pa are stored as nullable seconds and exposed as Date
 * through computed getters, and sf is exposed as a non-null string. writeToParcel emits fields in
 * a fixed sequence, with an int flag before each nullable long and a size prefix before each
 * number list. DetailCreator reads that exact sequence back, so the two methods must change
 * together.
 */
package com.io.startrip.ui.activities.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date

@Keep
class ActivityReservationDetail(
    @SerializedName("id") var id: Int,
    @SerializedName("activity_id") var activityID: Int,
    @SerializedName("registered_number") var registeredNumber: String,
    @SerializedName("thumbnail_path") var thumbnailPath: String,
    @SerializedName("place_title") var placeTitle: String,
    @SerializedName("activity_title") var activityTitle: String,
    @SerializedName("activity_title_ko") var activityTitleKo: String,
    @SerializedName("activity_subtitle") var activitySubtitle: String,
    @SerializedName("start_at") val sa: Long?,
    @SerializedName("end_at") val ea: Long?,
    @SerializedName("option_title") var optionTitle: String,
    @SerializedName("option_age_item_titles") var optionAgeItemTitles: List<String>,
    @SerializedName("option_age_item_prices") var optionAgeItemPrices: List<Double>,
    @SerializedName("option_age_item_counts") var optionAgeItemCounts: List<Int>,
    @SerializedName("status") var status: String,
    @SerializedName("status_feedback") val sf: String?,
    @SerializedName("place_phone_number") var placePhoneNumber: String,
    @SerializedName("place_address") var placeAddress: String,
    @SerializedName("latitude") var latitude: Double,
    @SerializedName("longitude") var longitude: Double,
    @SerializedName("personal_name") var personalName: String,
    @SerializedName("personal_phone") var personalPhone: String,
    @SerializedName("personal_email") var personalEmail: String,
    @SerializedName("paid_at") val pa: Long?,
    @SerializedName("total_price") var totalPrice: Double,
    @SerializedName("paid_amount") var paidAmount: Double,
    @SerializedName("currency_code") var currencyCode: String,
    @SerializedName("included") var included: String,
    @SerializedName("not_included") var notIncluded: String,
    @SerializedName("caution") var caution: String,
    @SerializedName("valid_period") var validPeriod: String,
    @SerializedName("usage") var usage: String,
    @SerializedName("cancel_or_refund") var cancelOrRefund: String,
    @SerializedName("receipt_path") var receiptPath: String?,
    @SerializedName("reservation_type") var reservationType: String
) : Parcelable {

    // Timestamps arrive in seconds; a missing one falls back to the current time
    public val endAt: Date
        get() = if (ea != null) Date(ea * 1000) else Date()
    public val startAt: Date
        get() = if (sa != null) Date(sa * 1000) else Date()
    public val paidAt: Date
        get() = if (pa != null) Date(pa * 1000) else Date()
    // Callers never see null here; a missing sf comes back as an empty string.
    public val statusFeedback: String
        get() = if(sf == null) "" else sf!!


    override fun describeContents(): Int {
        return 0
    }

    // Hashes by id alone, so hash-based collections put details with the same id in the same
    // bucket.
    override fun hashCode(): Int {
        return this.id
    }

    // The write order is the wire format: DetailCreator reads by position, so adding, removing or
    // reordering a write without matching the reader shifts every later field.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(activityID)
        out.writeString(registeredNumber)
        out.writeString(thumbnailPath)
        out.writeString(placeTitle)
        out.writeString(activityTitle)
        out.writeString(activityTitleKo)
        out.writeString(activitySubtitle)
        // A 0/1 int flag precedes each nullable timestamp; sa = 5 writes 1 then 5, while null
        // writes only 0, and the reader checks the flag before calling readLong.
        if (sa == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(sa)
        }
        if (ea == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(ea)
        }
        out.writeString(optionTitle)
        out.writeStringList(optionAgeItemTitles)
        // The size goes first so the reader knows how many doubles to take; [10.0, 5.5] writes 2,
        // 10.0, 5.5.
        out.writeInt(optionAgeItemPrices.size)
        optionAgeItemPrices.forEach {
            out.writeDouble(it)
        }
        // The counts use the same layout: size, then each int.
        out.writeInt(optionAgeItemCounts.size)
        optionAgeItemCounts.forEach{
            out.writeInt(it)
        }
        out.writeString(status)
        // sf may be null; writeString accepts it, and the reader keeps it nullable.
        out.writeString(sf)
        out.writeString(placePhoneNumber)
        out.writeString(placeAddress)
        out.writeDouble(latitude)
        out.writeDouble(longitude)
        out.writeString(personalName)
        out.writeString(personalPhone)
        out.writeString(personalEmail)
        // paid_at uses the same flag scheme as the start and end timestamps.
        if (pa == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(pa)
        }
        out.writeDouble(totalPrice)
        out.writeDouble(paidAmount)
        out.writeString(currencyCode)
        out.writeString(included)
        out.writeString(notIncluded)
        out.writeString(caution)
        out.writeString(validPeriod)
        out.writeString(usage)
        out.writeString(cancelOrRefund)
        // receiptPath is nullable and is written as-is, so the reader leaves it unasserted.
        out.writeString(receiptPath)
        out.writeString(reservationType)
    }


    class DetailCreator : Parcelable.Creator<ActivityReservationDetail> {
        /**
         * Reads values in writeToParcel's order and passes them straight to the constructor. Each
         * non-null String field uses !!, so a parcel that carries a null where a non-null field is
         * expected throws during construction.
         */
        override fun createFromParcel(parcel: Parcel): ActivityReservationDetail {
            return ActivityReservationDetail(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.let {
                    // Reads the size prefix, then exactly that many doubles into a presized list;
                    // an empty list reads only the 0.
                    val size = parcel.readInt()
                    val temp = ArrayList<Double>(size)
                    for (n: Int in 0 until size) {
                        temp.add(parcel.readDouble())
                    }
                    temp
                },
                parcel.let {
                    // Same shape for the counts: the size, then that many ints.
                    val size = parcel.readInt()
                    val temp = ArrayList<Int>(size)
                    for (n: Int in 0 until size) {
                        temp.add(parcel.readInt())
                    }
                    temp
                },
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!
            )
        }

        /**
         * Returns an all-null array of the requested length.
         */
        override fun newArray(size: Int): Array<ActivityReservationDetail?> {
            return arrayOfNulls(size)
        }
    }

    // Android looks up a static field named exactly CREATOR; @JvmField exposes it as a plain
    // static field rather than a getter.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityReservationDetail> = DetailCreator()
    }


}
