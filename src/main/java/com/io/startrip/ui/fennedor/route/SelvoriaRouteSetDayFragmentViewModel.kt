/*
 * Holds the state for the set-day fragment: the date-time, the selected items and the theme id
 * that drives a paged item list. restoreArguments must run before getSelectableSelvoriaThemes is
 * collected or selvoriaPagedList is observed, since both read dateTime. postThemeId feeds themeId,
 * and switchMap then builds a new paged list from the dateTime current at that moment.
 */
package com.io.startrip.ui.fennedor.route

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.io.startrip.app.Resource
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.SelvoriaLikeService
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.fennedor.models.SelvoriaMapItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.core.UserPreferences
import java.util.Locale

class SelvoriaRouteSetDayFragmentViewModel(
        private val repository: DataStartripRepository,
        val sharedService: UserPreferences,
        private val selvoriaLikeService: SelvoriaLikeService
) : ScopedViewModel() {

    /**
     * Mutating this list notifies no observer, so whoever toggles items must refresh the views
     * that show them.
     */
    val selectedItems = mutableListOf<SelvoriaMapItem>()
    private var info: String = ""
    val locale: Locale = sharedService.locale
    /**
     * Only restoreArguments assigns this, and 0 stands for "not set".
     */
    var dateTime: Long = 0L
        private set

    /**
     * The -1 default matches the id of the "All" option that the controller prepends to the
     * themes.
     */
    private val themeId: MutableLiveData<Int> = MutableLiveData(-1)

    /**
     * A missing "dateTime" falls back to 0, and getSelectableSelvoriaThemes then emits an error.
     * The list is cleared first, so a restore replaces the selection rather than appending to it.
     */
    fun restoreArguments(bundle: Bundle) {
        dateTime = bundle.getLong("dateTime", 0L)
        selectedItems.clear()
        selectedItems.addAll(
                bundle.getParcelableArrayList<SelvoriaMapItem>("fennedor")
                        ?: arrayListOf()
        )
    }

    /**
     * This must stay declared after themeId, because property initialisers run in order and
     * switchMap needs a non-null source.
     */
    val selvoriaPagedList = themeId.switchMap { themeId ->
        createSelvoriaPagedList(this, themeId)
    }

    /**
     * Membership depends on SelvoriaMapItem equality. remove drops only the first equal entry.
     */
    fun toggleSelectedItem(selvoriaItem: SelvoriaMapItem) {
        if (selectedItems.contains(selvoriaItem))
            selectedItems.remove(selvoriaItem)
        else
            selectedItems.add(selvoriaItem)
    }

    /**
     * The block runs on Dispatchers.IO when the result is first observed. It emits loading, then
     * either success with the pair of dateTime and the repository result, or error with the
     * exception message.
     */
    fun getSelectableSelvoriaThemes() = liveData(Dispatchers.IO) {
        emit(Resource.loading(null)) //loading
        try {
            // A zero date-time throws, and the catch below turns that into an error resource.
            if (dateTime == 0L) {
                throw UserPreferences.AuthUserNotFoundException()
            }

            with(repository.getThemesTimePage(dateTime, sharedService.localeCode)) {
                emit(Resource.success(Pair(dateTime, this)))
            }
        } catch (exception: Exception) {
            emit(Resource.error(null, exception.message ?: "Error Occurred!"))
        }
    }

    /**
     * postValue hands the value to the main thread, so if several ids are posted before it runs,
     * only the last one reaches observers.
     */
    fun postThemeId(id: Int) = viewModelScope.launch {
        themeId.postValue(id)
    }

    companion object {
        private fun createSelvoriaPagedList(
                model: SelvoriaRouteSetDayFragmentViewModel,
                themeId: Int
        ): LiveData<PagedList<SelvoriaMapItem>> {
            // The factory captures dateTime by value, so restoring new arguments later leaves an
            // existing list unchanged until another theme id is posted.
            val sourceFactory = SelvoriaRouteSetDayItemDataSourceFactory(
                    themeId,
                    model.dateTime,
                    model.sharedService,
                    model.repository,
                    model.scope
            )

            // Both the page size and the prefetch distance are 50 items.
            val config: PagedList.Config = PagedList.Config.Builder()
                    .setPageSize(50)
                    .setPrefetchDistance(50)
                    .build()

            return LivePagedListBuilder(sourceFactory, config).build()
        }
    }
}
