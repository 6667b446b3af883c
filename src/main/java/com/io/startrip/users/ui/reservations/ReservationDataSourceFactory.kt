/*
 * Supplies the paging library with reservation data sources. Each created source is a
 * PagedItemSource that runs in the given scope and loads pages through getItems. getItems reads
 * the stored token, user id and locale code, then asks the repository for one page of the given
 * size.
 */
package com.io.startrip.users.ui.reservations

import androidx.paging.DataSource
import retrofit2.Response as ApiResponse
import com.io.startrip.model.Page
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.activities.models.ActivityReservationItem
import kotlinx.coroutines.CoroutineScope
import app.selvoria.paging.PagedItemSource
import app.core.UserPreferences

class ReservationDataSourceFactory(
    private val shared: UserPreferences,
    private val repository: DataStartripRepository,
    private val scope: CoroutineScope
) : DataSource.Factory<Int, ActivityReservationItem>() {

    private suspend fun getItems(page: Int, itemsPerPage: Int): ApiResponse<Page<ActivityReservationItem>> {
        val token = shared.userToken
        val userID = shared.userId

        // Missing or blank credentials throw before any request is made, so the repository is
        // never called without a user.
        if (token.isNullOrBlank() || userID.isNullOrBlank())
            throw UserPreferences.AuthUserNotFoundException()

        return repository.getActivityReservationPage(token, userID, page, itemsPerPage, shared.localeCode)
    }

    override fun create(): DataSource<Int, ActivityReservationItem> {
        return PagedItemSource(scope, ::getItems)
    }
}
