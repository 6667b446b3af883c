/*
 * Backs a post detail screen by turning repository calls for one post into LiveData streams: its
 * detail, comment pages, the other posts, deleting, reporting, adding or editing comments, and the
 * read call. Each stream runs on the IO dispatcher and emits a loading state first. It then emits
 * either a success that wraps the repository result, or an error that carries the exception's
 * message. Calls made on the user's behalf read the token from UserPreferences and throw
 * AuthUserNotFoundException when it is blank. readPostId should run before the calls that use
 * postId, since postId starts empty.
 */
package com.io.startrip.ui.posts.detail

import android.content.Intent
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.io.startrip.app.Resource
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.posts.models.PostCommentItem
import com.io.startrip.ui.posts.models.PostDetail
import com.io.startrip.ui.posts.models.PostItem
import app.core.UserPreferences
import retrofit2.Response as ApiResponse
import kotlinx.coroutines.Dispatchers
import java.util.Date
import java.util.UUID

class PostDetailActivityViewModel(private val repository: DataStartripRepository, val sharedService: UserPreferences) :
    ScopedViewModel() {

    enum class ReportTarget {
        POST,
        COMMENT
    }

    var postDetail: PostDetail? = null
        private set
    var postId: String = ""
        private set
    /**
     * Time cursor in milliseconds, passed to getPostCommentTimePage; it starts at the time the
     * view model is created, getPostComments replaces it, and touchLastFetchTime resets it to now.
     */
    private var lastFetchTime: Long = Date().time

    fun readPostId(intent: Intent) {
        // A missing extra leaves postId as an empty string rather than null, so later calls send
        // an empty id.
        postId = intent.getStringExtra("postId") ?: ""
    }

    fun deletePost(): LiveData<Resource<ApiResponse<Unit>>> {
        return liveData(Dispatchers.IO) {
            emit(Resource.loading(null))
            try {
                val token = sharedService.userToken
                if (token.isNullOrBlank())
                    throw UserPreferences.AuthUserNotFoundException()
                // The success wraps the raw Retrofit Response, so an HTTP error status still
                // arrives as success and callers must check the response themselves.
                emit(Resource.success(repository.deletePost(token, postId)))
            } catch (err: Exception) {
                emit(Resource.error(null, err.message ?: "Error Occurred!"))
            }
        }
    }

    fun deletePostComment(id: UUID): LiveData<Resource<ApiResponse<Any>>> {
        return liveData(Dispatchers.IO) {
            emit(Resource.loading(null))
            try {
                val token = sharedService.userToken
                if (token.isNullOrBlank())
                    throw UserPreferences.AuthUserNotFoundException()
                emit(Resource.success(repository.deletePostComment(token, id.toString())))
            } catch (err: Exception) {
                emit(Resource.error(null, err.message ?: "Error Occurred!"))
            }
        }
    }

    fun getOtherPosts(): LiveData<Resource<ApiResponse<List<PostItem>>>> {
        return liveData(Dispatchers.IO) {
            emit(Resource.loading(null))
            try {
                // Copies the shared set into a list in insertion order, which linkedSetOf keeps;
                // an empty set still makes a request with an empty list.
                val postIds = ArrayList(ids.toList())
                emit(Resource.success(repository.getPostsByIds(postIds)))
            } catch (err: Exception) {
                emit(Resource.error(null, err.message ?: "Error Occurred!"))
            }
        }
    }

    fun getPostComments(): LiveData<Resource<CommentsData>> {
        return liveData(Dispatchers.IO) {
            emit(Resource.loading(null))
            try {
                val resp = repository.getPostCommentTimePage(postId, lastFetchTime, 15)
                // A response without a body is routed to the error branch through this exception,
                // so its message is what the observer sees.
                val data = resp.body() ?: throw UserPreferences.AuthUserNotFoundException()
                var isNextAvbl = false
                // The first item's creation time becomes the cursor for the next page;
                // more comments exist while it is newer than the page's last timestamp.
                data.items.firstOrNull()?.let {
                    it.createdAt?.time?.let { t ->
                        lastFetchTime = t
                        // metadata.last is scaled by 1000 to compare with millisecond times: last
                        // 5 becomes 5000, so t 8000 gives true and t 5000 gives false. With no
                        // items or a null createdAt, the cursor stays put and the flag stays
                        // false.
                        isNextAvbl = (data.metadata.last * 1000) < t
                    }
                }
                emit(Resource.success(CommentsData(data.items, isNextAvbl)))
            } catch (err: Exception) {
                emit(Resource.error(null, err.message ?: "Error Occurred!"))
            }
        }
    }

    fun getPostDetail(): LiveData<Resource<ApiResponse<PostDetail>>> {
        return liveData(Dispatchers.IO) {
            emit(Resource.loading(null))
            try {
                // A missing user id is sent as an empty string.
                emit(Resource.success(repository.getPostDetail(postId, sharedService.userId ?: "")))
            } catch (err: Exception) {
                emit(Resource.error(null, err.message ?: "Error Occurred!"))
            }
        }
    }

    fun readPost(): LiveData<Resource<ApiResponse<Unit>>> {
        return liveData(Dispatchers.IO) {
            emit(Resource.loading(null))
            try {
                // Sends only postId, with no token check, unlike the delete and report calls.
                emit(Resource.success(repository.sendVerification(postId)))
            } catch (err: Exception) {
                emit(Resource.error(null, err.message ?: "Error Occurred!"))
            }
        }
    }

    fun touchLastFetchTime() {
        lastFetchTime = Date().time
    }

    fun report(
        target: ReportTarget,
        id: String,
        authorId: String,
        content: String
    ): LiveData<Resource<ApiResponse<out Parcelable>>> {
        return liveData(Dispatchers.IO) {
            emit(Resource.loading(null))
            try {
                val token = sharedService.userToken
                val userId = sharedService.userId
                if (token.isNullOrBlank() || userId.isNullOrBlank())
                    throw UserPreferences.AuthUserNotFoundException()
                // The author report goes out first and its result is discarded; if it throws, the
                // post or comment report is never sent. The out Parcelable type lets both branches
                // emit their different response types.
                repository.reportPostUser(token, userId, authorId)
                when (target) {
                    ReportTarget.POST ->
                        emit(Resource.success(repository.reportPost(token, id, content)))
                    ReportTarget.COMMENT ->
                        emit(Resource.success(repository.reportPostComment(token, id, content)))
                }
            } catch (err: Exception) {
                emit(Resource.error(null, err.message ?: "Error Occurred!"))
            }
        }
    }

    fun updatePostDetail(detail: PostDetail) {
        postDetail = detail
    }

    /**
     * One comment page plus whether getPostComments judged that more pages exist.
     */
    data class CommentsData(val items: List<PostCommentItem>, val isNextAvailable: Boolean)

    companion object {
        // Post ids shared across screens, used to load the other posts.
        val openedPostIds: MutableSet<String> = linkedSetOf()

        /**
         * Returns the same set typed as read-only, not a copy, so later additions to openedPostIds
         * show through.
         */
        val ids: Set<String>
            get() = openedPostIds
    }

    fun setPostComment(
        commentId: UUID?,
        content: String,
        authorId: String?
    ): LiveData<Resource<ApiResponse<PostCommentItem>>> {
        return liveData(Dispatchers.IO) {
            emit(Resource.loading(null))
            try {
                val token = sharedService.userToken
                if (token.isNullOrBlank())
                    throw UserPreferences.AuthUserNotFoundException()
                // A non-null commentId edits that comment; a null one creates a new comment on the
                // current post, passing authorId through even when it is null.
                if (commentId != null) {
                    emit(Resource.success(repository.updatePostComment(token, commentId.toString(), content)))
                } else {
                    emit(Resource.success(repository.createPostComment(token, postId, content, authorId)))
                }
            } catch (err: Exception) {
                emit(Resource.error(null, err.message ?: "Error Occurred!"))
            }
        }
    }

    val sharedServiceName: String? get() {
        return sharedService.userId
    }
}
