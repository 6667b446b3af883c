/*
 * Holds one host comment and makes it Parcelable by hand, so it can be passed through a Parcel.
 * writeToParcel and createFromParcel must handle the fields in exactly the same order, or values
 * would be read into the wrong fields.
 */
package com.io.startrip.ui.fennedor.detail.comments.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date

/**
 * Stops code shrinking from stripping or renaming this class.
 */
@Keep
data class SelvoriaHostCommentItem(var id: Int,
                                    var score: Double,
                                    var content: String,
                                    var resourcePaths: List<String>,
                                    var userName: String,
                                    var userImagePath: String,
                                    var updatedAt: Date?)
    : Parcelable {

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<SelvoriaHostCommentItem> = SelvoriaHostCommentItemCreator()
    }

    override fun describeContents(): Int {
        // Returns 0 because no file descriptors are written.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeDouble(score)
        out.writeString(content)
        out.writeStringList(resourcePaths)
        out.writeString(userName)
        out.writeString(userImagePath)
        // Written as Serializable so that a null date survives the round trip.
        out.writeSerializable(updatedAt)
    }

    class SelvoriaHostCommentItemCreator : Parcelable.Creator<SelvoriaHostCommentItem> {
        override fun createFromParcel(parcel: Parcel): SelvoriaHostCommentItem {
            return SelvoriaHostCommentItem(parcel.readInt(), //id
                parcel.readDouble(), //score
                parcel.readString()!!, //content
                parcel.createStringArrayList()!!, //resourcePaths
                parcel.readString()!!, //userName
                parcel.readString()!!, //userImagePath
                parcel.readSerializable() as Date?) //updatedAt
        }

        override fun newArray(size: Int): Array<SelvoriaHostCommentItem?> {
            return arrayOfNulls(size)
        }
    }
}
