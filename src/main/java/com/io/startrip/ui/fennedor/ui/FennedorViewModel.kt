/*
 * Feeds a screen with a paged item list filtered by an id and a sort order, along with separate
 * loads for banners, routes, themes, a ranked list and a list keyed by the current id. Each call
 * to set posts a new id or sort value. The mediator combines the two into a pair, and switchMap
 * then builds a fresh paged list from a new data source factory. The liveData loaders run on the
 * IO dispatcher and emit loading first, then either success or an error carrying the exception
 * message or a fallback text. Themes are posted to a shared MutableLiveData instead, and likes are
 * passed straight to the like service.
 */
package com.io.startrip.ui.fennedor.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.core.UserPreferences
import app.sort.SortOrder
import com.io.startrip.app.Resource
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.SelvoriaLikeService
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.fennedor.models.SelvoriaLinearItem
import com.io.startrip.ui.themes.models.Theme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import java.util.Locale

class FennedorViewModel(
    private val repository: DataStartripRepository,
    val sharedService: UserPreferences,
    private val selvoriaLikeService: SelvoriaLikeService
) : ScopedViewModel() {

    var query: String = ""

    private val zenleLorId = MutableLiveData(-1)
    private val sortOrder = MutableLiveData<String>(SortOrder.LATEST.value)

    /**
     * Both sources start non-null (-1 and LATEST), so the !! reads hold unless one is later posted
     * as null. Every emission from either source produces a new pair, even when the values repeat,
     * and so triggers a rebuild downstream.
     */
    private val conditions = lazy {
        MediatorLiveData<Pair<Int, String>>().apply {
            addSource(zenleLorId) { id ->
                value = Pair(id, sortOrder.value!!)
            }
            addSource(sortOrder) { sort ->
                value = Pair(zenleLorId.value!!, sort)
            }
        }
    }

    private fun getConditions() = conditions.value
    /**
     * -1 matches the initial value of `zenleLorId`.
     */
    fun getZenleLorId() = zenleLorId.value ?: -1

    /**
     * Each new pair discards the previous paged list and starts a fresh one, loading 50 items at
     * first and 50 per page after that.
     */
    private val fennedor: LiveData<PagedList<SelvoriaLinearItem>> = getConditions().switchMap {
        LivePagedListBuilder(
            SelvoriaItemDataSourceFactory(
                categoryId = it.first,
                sort = it.second,
                sharedStore = sharedService,
                repository = repository,
                scope = scope
            ), PagedList.Config.Builder()
                .setPageSize(50)
                .setInitialLoadSizeHint(50)
                .build()
        ).build()
    }

    fun getSelvoriaBanners() = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        try {
            val content = repository.getSelvoriaBanners(sharedService.localeCode)
            emit(Resource.success(content))
        } catch (e: Exception) {
            emit(Resource.error(null, e.message ?: "Error Occurred!"))
        }
    }

    fun getSelvoriaRouteItems() = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        try {
            val token = sharedService.userToken
            val userId = sharedService.userId
            // A missing token or a blank user id throws here, and the catch below turns that into
            // an error resource.
            if (token != null && !userId.isNullOrBlank()) {
                val content = repository.getSelvoriaRoutes(token, userId)
                emit(Resource.success(content))
            } else {
                throw UserPreferences.AuthUserNotFoundException()
            }
        } catch (e: Exception) {
            emit(Resource.error(null, e.message ?: "Error Occurred!"))
        }
    }

    val locale: Locale
        get() = sharedService.locale

    val themes = MutableLiveData<Resource<List<Theme>>>()

    fun getSelvoriaThemes() {
        viewModelScope.launch {
            // With supervisorScope, a failing async child does not cancel its sibling or the
            // enclosing coroutine, so the exception reaches the try block at await and ends up as
            // an error resource.
            supervisorScope {
                themes.postValue(Resource.loading(emptyList()))
                try {
                    val favoriteThemesCall = async {
                        repository.getThemesByIds(sharedService.favoriteThemes, sharedService.localeCode)
                    }
                    val availableThemesCall = async {
                        repository.getThemes(sharedService.localeCode)
                    }

                    val favoriteThemes = favoriteThemesCall.await().body() ?: emptyList()
                    // A null body becomes an empty list instead of an error. For example,
                    // favorites [A, C] and available [B, C, D] give [C, B, D], with matches found
                    // through equals.
                    val availableThemes = availableThemesCall.await().body() ?: emptyList()

                    // Favorites that are still available come first, then the other available themes
                    val allThemes = favoriteThemes.filter { availableThemes.contains(it) } +
                            availableThemes.filter { !favoriteThemes.contains(it) }

                    themes.postValue(Resource.success(allThemes))
                } catch (e: Exception) {
                    e.printStackTrace()
                    themes.postValue(Resource.error(null, e.message ?: "Error Occurred!"))
                }
            }
        }
    }

    fun getPriviVan() = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        try {
            // This uses whatever id is current when the block runs, and -1 if set(id) has never
            // delivered a value. An unsuccessful response is reported with the fallback text only.
            val content = repository.getPriviVan(getZenleLorId(), sharedService.localeCode)
            if (content.isSuccessful) {
                val items = content.body()?.items ?: emptyList()
                emit(Resource.success(items))
            } else {
                emit(Resource.error(null, "Error Occurred!"))
            }
        } catch (e: Exception) {
            emit(Resource.error(null, e.message ?: "Error Occurred!"))
        }
    }

    fun getTop5Fennedor() = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        try {
            val content = repository.getSelvoriaLinearList(sharedService.localeCode)
            // Each item is copied with param1 set to "rank", and the items from the body are
            // otherwise left as they are.
            val items = content.body()?.map { it.copy(param1 = "rank") } ?: emptyList()
            emit(Resource.success(items))
        } catch (e: Exception) {
            emit(Resource.error(null, e.message ?: "Error Occurred!"))
        }
    }

    /**
     * The id is posted, so it reaches the mediator on the main thread. The mediator then emits a
     * new pair, which replaces the paged list.
     */
    fun set(id: Int) = viewModelScope.launch {
        zenleLorId.postValue(id)
    }

    fun set(sort: SortOrder) = viewModelScope.launch {
        sortOrder.postValue(sort.value)
    }

    fun getSelvoriaLike(id: Int, like: Boolean) = selvoriaLikeService.setSelvoria(id, like)

    companion object {
        const val PAGE_SIZE = 8
    }
}
