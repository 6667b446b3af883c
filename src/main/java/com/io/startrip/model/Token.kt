/*
 * Token can travel in an Android Parcel. id and expiresAt are written as Java-serialized objects,
 * value as a string and isRevoked as an int, and createFromParcel reads them back in the same
 * order.
 */
package com.io.startrip.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

@Keep
data class Token(
    val id: UUID,
    var value: String,
    val expiresAt: Date,
    val isRevoked: Boolean
): Parcelable {

    companion object CREATOR: Parcelable.Creator<Token> {

        override fun createFromParcel(parcel: Parcel): Token {
            return Token(
                parcel.readSerializable() as UUID,
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Token?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(id)
        out.writeString(value)
        out.writeSerializable(expiresAt)
        out.writeInt(if (isRevoked) 1 else 0)
    }
}
