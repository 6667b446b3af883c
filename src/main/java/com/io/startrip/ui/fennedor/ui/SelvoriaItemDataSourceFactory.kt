/*
 * Builds a new SelvoriaItemDataSource on each create() call, passing on the same category, sort,
 * preferences, repository, scope and refresh flag.
 */
package com.io.startrip.ui.fennedor.ui

import androidx.paging.DataSource
import app.core.UserPreferences
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.fennedor.models.SelvoriaLinearItem
import kotlinx.coroutines.CoroutineScope

class SelvoriaItemDataSourceFactory (
    private val categoryId : Int,
    private val sort : String,
    private val sharedStore : UserPreferences,
    private val repository: DataStartripRepository,
    private val scope: CoroutineScope,
    private var forceRefresh: Boolean = false
) : DataSource.Factory<Int, SelvoriaLinearItem>() {
    /**
     * A new instance is returned each time because an invalidated source cannot load again; the
     * paging library calls create() for a replacement.
     */
    override fun create(): DataSource<Int, SelvoriaLinearItem> {
        return SelvoriaItemDataSource(
                categoryId = categoryId,
                sort = sort,
                sharedStore = sharedStore,
                repository = repository,
                scope = scope,
                forceRefresh = forceRefresh
        )
    }
}
