/*
 * Carries one post comment with its author and optional reply target through Android Parcels.
 * Identity rests on id alone: equals and hashCode both use only it, so two instances with the same
 * id match even when their other fields differ.
 */
package com.io.startrip.ui.posts.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.Date
import java.util.UUID

@Keep
data class PostCommentItem(
    var id: UUID,
    var content: String,
    var replyUserId: UUID?,
    var replyUserName: String?,
    var userID: UUID,
    var userName: String,
    var userImagePath: String?,
    var createdAt: Date?
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PostCommentItem> = PostCommentItemCreator()
    }

    override fun equals(other: Any?): Boolean = if (other is PostCommentItem) other.id == id
        else false

    override fun describeContents(): Int = 0

    /**
     * Field order here is the wire format; createFromParcel reads the same eight values in the
     * same order, so both must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(this.id)
        out.writeString(this.content)
        out.writeSerializable(this.replyUserId)
        out.writeString(this.replyUserName)
        out.writeSerializable(this.userID)
        out.writeString(this.userName)
        out.writeString(this.userImagePath)
        out.writeSerializable(this.createdAt)
    }

    class PostCommentItemCreator : Parcelable.Creator<PostCommentItem> {
        /**
         * The !! on content and userName matches writeToParcel, which writes those non-null
         * fields.
         */
        override fun createFromParcel(source: Parcel): PostCommentItem = PostCommentItem(
            source.readSerializable() as UUID,
            source.readString()!!,
            source.readSerializable() as UUID?,
            source.readString(),
            source.readSerializable() as UUID,
            source.readString()!!,
            source.readString(),
            source.readSerializable() as Date?
        )

        override fun newArray(size: Int): Array<PostCommentItem?> = arrayOfNulls(size)
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
