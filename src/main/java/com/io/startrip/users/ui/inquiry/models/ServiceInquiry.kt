/*
 * Service inquiry that holds its update time directly as a Date and can be passed between Android
 * components as a Parcelable. Unlike OrderInquiry, it has no JSON name annotations and keeps the
 * default data-class equality over all constructor properties. It also parcels updatedAt as a
 * Serializable rather than as epoch seconds.
 */
package com.io.startrip.users.ui.inquiry.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

@Keep
data class ServiceInquiry(
    override var id: UUID,
    override var title: String,
    override var content: String,
    override var imagePaths: List<String> = emptyList(),
    override var reply: String,
    override var updatedAt: Date
) : BaseInquiry(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A Parcel is read back in sequence with no field names, so this order must match
     * createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(id)
        out.writeString(title)
        out.writeString(content)
        out.writeStringList(imagePaths)
        out.writeString(reply)
        out.writeSerializable(updatedAt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceInquiry> = ServiceInquiryCreator()
    }

    class ServiceInquiryCreator : Parcelable.Creator<ServiceInquiry> {
        override fun createFromParcel(parcel: Parcel): ServiceInquiry {
            // The casts rely on the first and last serializable values being the UUID and Date
            // written above; reordering either side would make them throw ClassCastException.
            return ServiceInquiry(
                parcel.readSerializable() as UUID,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date
            )
        }

        override fun newArray(size: Int): Array<ServiceInquiry?> {
            return arrayOfNulls(size)
        }
    }
}
