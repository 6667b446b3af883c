/*
 * Builds paged item lists for a route screen, keyed by a theme id and the stored date-time. The
 * themeId LiveData starts at -1, and switchMap turns each value into a fresh LivePagedListBuilder
 * output. Each new factory reads dateTime, sharedService, repository and scope from the view model
 * at the moment of the switch.
 */
package com.io.startrip.ui.fennedor.route

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.SelvoriaLikeService
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.fennedor.models.SelvoriaMapItem
import com.io.startrip.ui.themes.models.Theme
import app.core.UserPreferences
import java.util.Locale

class SelvoriaRouteDetailTitleUpdateActivityViewModel(
        private val repository: DataStartripRepository,
        private val sharedService: UserPreferences,
        private val selvoriaLikeService: SelvoriaLikeService,
) : ScopedViewModel() {
    private val locale: Locale = sharedService.locale
    private var title: String = ""
    private var themes: List<Theme> = emptyList()
    private var dateTime: Long = 0

    /**
     * The initial -1 means the first paged list is built as soon as the switchMap result gains an
     * active observer.
     */
    private val themeId: MutableLiveData<Int> = MutableLiveData(-1)
    private val dateTimeSource = MutableLiveData<Long>()

    /**
     * Each new themeId value builds a new factory and list, and switchMap stops forwarding the
     * previous list.
     */
    private val selvoriaPagedList = themeId.switchMap { themeId ->
        createSelvoriaPagedList(this, themeId)
    }

    companion object {
        /**
         * This lives in the companion and takes the view model as a parameter, so it reads the
         * model's private fields directly.
         */
        private fun createSelvoriaPagedList(
                model: SelvoriaRouteDetailTitleUpdateActivityViewModel,
                themeId: Int
        ): LiveData<PagedList<SelvoriaMapItem>> {
            val sourceFactory =
                    SelvoriaRouteSetDayItemDataSourceFactory(
                            themeId,
                            model.dateTime,
                            model.sharedService,
                            model.repository,
                            model.scope
                    )

            // Pages of 50, and the next page is requested once a read comes within 50 items of the
            // loaded end.
            val config: PagedList.Config = PagedList.Config.Builder()
                    .setPageSize(50)
                    .setPrefetchDistance(50)
                    .build()

            return LivePagedListBuilder(sourceFactory, config).build()
        }
    }
}
