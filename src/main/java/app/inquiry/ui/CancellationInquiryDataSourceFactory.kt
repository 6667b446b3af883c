/*
 * Supplies paging data sources that load cancellation inquiries page by page from the repository.
 * Each create call returns a new PagedItemSource sharing the scope and the getItems loader. A
 * fresh source is needed whenever the paging library invalidates the old one. getItems rereads the
 * user token, user id and locale code from preferences on every load. It throws
 * AuthUserNotFoundException if the token or id is null or blank.
 */
package app.inquiry.ui

import androidx.paging.DataSource
import retrofit2.Response as ApiResponse
import app.core.UserPreferences
import app.selvoria.paging.PagedItemSource
import com.io.startrip.model.Page
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.users.ui.inquiry.models.CancellationInquiry
import kotlinx.coroutines.CoroutineScope

class CancellationInquiryDataSourceFactory(
        private val shared: UserPreferences,
        private val repository: DataStartripRepository,
        private val scope: CoroutineScope
) : DataSource.Factory<Int, CancellationInquiry>() {

    private suspend fun getItems(page: Int, size: Int): ApiResponse<Page<CancellationInquiry>> {
        val userToken = shared.userToken
        val userId = shared.userId
        if (userToken.isNullOrBlank() || userId.isNullOrBlank()) {
            throw UserPreferences.AuthUserNotFoundException()
        }
        return repository.getCancellationInquiriesPage(
                userToken, userId, page, size, shared.localeCode
        )
    }

    override fun create(): DataSource<Int, CancellationInquiry> {
        return PagedItemSource(scope, this::getItems)
    }
}
