/*
 * Parcelable model of a comment report holding an id, its text and an optional creation date.
 * Unlike PostCommentItem it compares all three fields, and hashCode follows the same fields so
 * equal reports hash alike.
 */
package com.io.startrip.ui.posts.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.Date
import java.util.UUID

@Keep
data class PostCommentReport(
    var id: UUID,
    var content: String,
    var createdAt: Date?
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PostCommentReport> = PostCommentReportCreator()
    }
    override fun describeContents(): Int = 0

    /**
     * Order must match createFromParcel: id, content, then createdAt.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(this.id)
        out.writeString(this.content)
        out.writeSerializable(this.createdAt)
    }

    class PostCommentReportCreator : Parcelable.Creator<PostCommentReport> {
        override fun createFromParcel(source: Parcel): PostCommentReport = PostCommentReport(
            source.readSerializable() as UUID,
            source.readString()!!,
            source.readSerializable() as Date?
        )

        override fun newArray(size: Int): Array<PostCommentReport?> = arrayOfNulls(size)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PostCommentReport) return false

        if (id != other.id) return false
        if (content != other.content) return false
        if (createdAt != other.createdAt) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields together with the usual 31 multiplier; a null createdAt contributes 0,
        // so two reports without dates still hash equally when their id and content match.
        var result = id.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        return result
    }
}
