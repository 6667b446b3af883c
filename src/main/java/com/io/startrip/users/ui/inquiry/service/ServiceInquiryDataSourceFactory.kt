/*
 * Supplies paging data sources that load the signed-in user's service inquiries from the
 * repository one page at a time. Each source is a PagedItemSource that runs in the given coroutine
 * scope and calls getItems for every page. getItems reads the token, the user id and the locale
 * from preferences on each call.
 */
package com.io.startrip.users.ui.inquiry.service

import androidx.paging.DataSource
import com.io.startrip.model.Page
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.users.ui.inquiry.models.ServiceInquiry
import app.core.UserPreferences
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response
import app.selvoria.paging.PagedItemSource

class ServiceInquiryDataSourceFactory(
    private val shared: UserPreferences,
    private val repository: DataStartripRepository,
    private val scope: CoroutineScope
) : DataSource.Factory<Int, ServiceInquiry>() {

    private suspend fun getItems(page: Int, size: Int): Response<Page<ServiceInquiry>> {
        val userToken = shared.userToken
        val userId = shared.userId

        // Missing or blank credentials throw before any repository call is made.
        if (userToken.isNullOrBlank() || userId.isNullOrBlank()) {
            throw UserPreferences.AuthUserNotFoundException()
        }

        return repository.getServiceInquiriesPage(userToken, userId, page, size, shared.localeCode)
    }

    /**
     * The paging library calls create whenever it needs a new source, such as after invalidation,
     * so each call returns a new instance.
     */
    override fun create(): DataSource<Int, ServiceInquiry> {
        return PagedItemSource<ServiceInquiry>(scope, ::getItems)
    }
}
