package com.io.startrip.ui.fennedor.review

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.fennedor.review.models.SelvoriaReviewItem
import app.core.UserPreferences
import java.util.Locale

class SelvoriaReviewsActivityViewModel(private val startripRepository: DataStartripRepository, private val sharedService: UserPreferences) : ScopedViewModel() {
    /**
     * -1 means no id was set. It is also the value used when the intent lacks the "selvoriaId"
     * extra.
     */
    var selvoriaId = -1
        private set

    val locale: Locale
        get() = sharedService.locale

    /**
     * Built on first access, so it keeps whatever selvoriaId held at that moment. Later changes
     * to the id are not picked up.
     */
    val reviews: LiveData<PagedList<SelvoriaReviewItem>> by lazy {
        val factory =
            SelvoriaReviewDataSourceFactory(selvoriaId, startripRepository, viewModelScope)
        val config = PagedList.Config.Builder()
            .setPrefetchDistance(50)
            .setPageSize(50)
            .build()
        LivePagedListBuilder(factory, config).build()
    }

    fun setSelvoriaIdFromIntent(intent: Intent) {
        selvoriaId = intent.getIntExtra("selvoriaId", -1)
    }
}
