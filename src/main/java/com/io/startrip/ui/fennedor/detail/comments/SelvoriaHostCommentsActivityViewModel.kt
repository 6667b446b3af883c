/*
 * Holds the selvoria and host ids read from the launch intent and turns them into a paged comments
 * stream. refreshNotifier drives a switchMap. Each value posted to it builds a new data source
 * factory and a new LivePagedListBuilder, so the list reloads from its first page. Deletion runs
 * as a separate liveData block on the IO dispatcher that emits loading and then either success or
 * error.
 */
package com.io.startrip.ui.fennedor.detail.comments

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.io.startrip.app.Resource
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.fennedor.detail.comments.models.SelvoriaHostCommentItem
import app.core.UserPreferences
import kotlinx.coroutines.Dispatchers
import retrofit2.Response
import java.util.Locale

/**
 * Keeps the selvoria and host ids taken from the launching intent and exposes the comments as a
 * paged list.
 */
class SelvoriaHostCommentsActivityViewModel(
    private val startripRepository: DataStartripRepository,
    private val sharedService: UserPreferences
) :
    ScopedViewModel() {
    /**
     * -1 stays when the intent has no "selvoriaId" extra.
     */
    private var selvoriaId = -1
    private var hostUserId: String? = null
    /**
     * The initial false makes switchMap emit once as soon as comments is observed. The Boolean
     * value itself is never read.
     */
    private val refreshNotifier = MutableLiveData(false)

    val comments = refreshNotifier.switchMap {
        // selvoriaId is read each time this block runs, so loadIntentExtras must be called before
        // the first observation, or the source gets -1.
        val factory = SelvoriaHostCommentItemsDataSourceFactory(
            selvoriaId,
            startripRepository,
            viewModelScope
        )

        val pagedListConfig =
            PagedList.Config.Builder()
                .setPrefetchDistance(PAGE_SIZE)
                .setPageSize(PAGE_SIZE)
                .build()

        LivePagedListBuilder(factory, pagedListConfig).build()
    }

    fun loadIntentExtras(intent: Intent) {
        selvoriaId = intent.getIntExtra("selvoriaId", -1)
        hostUserId = intent.getStringExtra("hostUserId")
    }

    fun isHostUser(): Boolean {
        val userId = sharedService.userId
        // Compares ids ignoring case. A null or blank stored user id gives false even when
        // hostUserId is also null.
        return !userId.isNullOrBlank() && sharedService.userId
            ?.lowercase(Locale.getDefault()) == hostUserId?.lowercase(Locale.getDefault())
    }

    fun getLocale(): Locale = sharedService.locale

    fun deleteHostComment(id: Int): LiveData<Resource<Response<Unit>?>> {
        return liveData(Dispatchers.IO) {
            emit(Resource.loading(null))
            try {
                // A missing token is thrown here and caught below, so the caller receives an error
                // Resource rather than a crash.
                val token = sharedService.userToken
                    ?: throw UserPreferences.AuthUserNotFoundException()

                val res = startripRepository.deleteSelvoriaComment(token, id)
                emit(Resource.success(res))
            } catch (e: Exception) {
                emit(Resource.error(null, e.message ?: "Error Occurred!"))
            }
        }
    }

    fun triggerRefresh() {
        // postValue works from any thread. Every call, even with the same true value, makes
        // switchMap build a fresh paged list.
        refreshNotifier.postValue(true)
    }

    companion object {
        private const val PAGE_SIZE = 50
    }
}
