/*
 * Carries a user's profile, counters and consent flags as a Parcelable so it can be passed between
 * Android components. writeToParcel flattens the fields in declaration order, and
 * UserDetailCreator, reached through the companion CREATOR, rebuilds them in the same order.
 */
package com.io.startrip.users.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID

@Keep
data class UserDetail(
    var id: UUID,
    var email: String = "",
    var name: String = "",
    var imagePath: String = "",
    var likeNumber: Int = 0,
    var bookmarkNumber: Int = 0,
    var gender: String = "",
    var registerType: String = "",
    var isServiceTermsAgreed: Boolean = true,
    var isMarketingAgreed: Boolean = true,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeSerializable(id)
        writeString(email)
        writeString(name)
        writeString(imagePath)
        writeInt(likeNumber)
        writeInt(bookmarkNumber)
        writeString(gender)
        writeString(registerType)
        // Booleans are stored as ints, 1 for true and 0 for false; the reader treats any non-zero
        // value as true.
        writeInt(if (isServiceTermsAgreed) 1 else 0)
        writeInt(if (isMarketingAgreed) 1 else 0)
    }

    class UserDetailCreator : Parcelable.Creator<UserDetail> {
        /**
         * Reads follow the write order, so the two readInt calls after imagePath give likeNumber
         * and then bookmarkNumber. Every argument is passed, so the constructor's default values
         * never apply here.
         */
        override fun createFromParcel(parcel: Parcel): UserDetail = with(parcel) {
            return@with UserDetail(
                readSerializable() as UUID,
                readString()!!,
                readString()!!,
                readString()!!,
                readInt(),
                readInt(),
                readString()!!,
                readString()!!,
                readInt() != 0,
                readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<out UserDetail?> = arrayOfNulls(size)
    }

    companion object CREATOR : Parcelable.Creator<UserDetail> by UserDetailCreator()
}
