/*
 * Supplies route items to the paging library as a DataSource.Factory. Each create returns a new
 * PagedItemSource that runs on the shared scope and loads pages through getItems. getItems reads
 * the user's credentials from preferences for every page and refuses to request a page without
 * them.
 */
package com.io.startrip.ui.fennedor.ui.previous

import androidx.paging.DataSource
import retrofit2.Response as ApiResponse
import com.io.startrip.model.Page
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.fennedor.route.models.SelvoriaRouteItem
import kotlinx.coroutines.CoroutineScope
import app.selvoria.paging.PagedItemSource
import app.core.UserPreferences

class SelvoriaRoutePagingSource(private val shared: UserPreferences, private val repository: DataStartripRepository, private val scope: CoroutineScope): DataSource.Factory<Int, SelvoriaRouteItem>() {

    /**
     * The credentials are read again for each page, so a sign-out during paging makes the next
     * page load fail.
     */
    private suspend fun getItems(page: Int, pageSize: Int): ApiResponse<Page<SelvoriaRouteItem>> {
        val userFirebaseId = shared.userToken
        val userId = shared.userId

        // If either value is null or blank, the method throws before any network request is made.
        if (userFirebaseId == null ||
                userFirebaseId.isBlank() ||
                userId == null ||
                userId.isBlank()) {
            throw UserPreferences.AuthUserNotFoundException()
        }

        return repository.getSelvoriaRoutePage(userFirebaseId, userId, page, pageSize)
    }

    /**
     * Paging calls this again after every invalidation, and each new source shares the same scope
     * and loader.
     */
    override fun create(): DataSource<Int, SelvoriaRouteItem> {
        return PagedItemSource(scope, ::getItems)
    }
}
