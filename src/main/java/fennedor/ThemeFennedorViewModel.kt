/*
 * Holds a theme screen's state: the theme id and name read from fragment arguments, the selected
 * sort, and the paged place list the fragment observes. Sort changes are posted as the sort's
 * string value, and like toggles go straight to SelvoriaLikeService.
 */
package fennedor

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.io.startrip.app.Resource
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.SelvoriaLikeService
import com.io.startrip.ui.fennedor.models.SelvoriaLike
import com.io.startrip.ui.fennedor.models.SelvoriaLinearItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.sort.SortOrder

class ThemeFennedorViewModel : ScopedViewModel() {
    companion object

    private lateinit var selvoriaService: SelvoriaLikeService

    private var themeId: Int = 0
    var themeName: String = ""
        private set

    private var sortLiveData: MutableLiveData<String> = MutableLiveData()

    private lateinit var pagedItems: LiveData<PagedList<SelvoriaLinearItem>>

    val items: LiveData<PagedList<SelvoriaLinearItem>> get() = pagedItems

    fun getThemeIdValue(): Int {
        return themeId
    }

    fun readArguments(bundle: Bundle) {
        // -1 marks a bundle without "themeId".
        themeId = bundle.getInt("themeId", -1)
        themeName = bundle.getString("themeName", "")
    }

    /**
     * Posts from a viewModelScope coroutine, and the returned Job lets callers wait for or cancel
     * it.
     */
    fun setSort(sort: SortOrder): Job {
        return viewModelScope.launch {
            sortLiveData.postValue(sort.value)
        }
    }

    /**
     * Returns the service's LiveData unchanged for the caller to observe.
     */
    fun toggleLike(id: Int, like: Boolean): LiveData<Resource<SelvoriaLike>> {
        return selvoriaService.setSelvoria(id, like)
    }
}
