/*
 * Supplies paging data sources that load the signed-in user's order inquiries page by page from
 * the repository, each source using the shared coroutine scope and getItems as its loader.
 */
package com.io.startrip.users.ui.inquiry.order

import androidx.paging.DataSource
import retrofit2.Response as ApiResponse
import com.io.startrip.model.Page
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.users.ui.inquiry.models.OrderInquiry
import app.core.UserPreferences
import kotlinx.coroutines.CoroutineScope
import app.selvoria.paging.PagedItemSource

class OrderInquiryDataSourceFactory(private val shared: UserPreferences,
                                    private val repository: DataStartripRepository,
                                    private val scope: CoroutineScope
) : DataSource.Factory<Int, OrderInquiry>() {

    private suspend fun getItems(page: Int, size: Int): ApiResponse<Page<OrderInquiry>> {
        val authToken = shared.userToken
        val userId = shared.userId
        // With no stored token or user id the loader throws instead of sending a request.
        if (authToken.isNullOrBlank() || userId.isNullOrBlank()) throw UserPreferences.AuthUserNotFoundException()
        return repository.getUserOrderInquiries(authToken, userId, page, size, shared.localeCode)
    }

    override fun create(): DataSource<Int, OrderInquiry> {
        // The paging library calls create for each new source, such as after invalidation.
        return PagedItemSource(scope, ::getItems)
    }
}
