/*
 * Builds a PagedItemSource for each Paging request, which fetches selvoria linear items from the
 * repository using the stored token, user id and locale code.
 */
package app.selvoria.paging

import app.core.UserPreferences
import com.io.startrip.model.Page
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.fennedor.models.SelvoriaLinearItem
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response as ApiResponse
import androidx.paging.DataSource

class SelvoriaItemsFactory(
        private val shared: UserPreferences,
        private val repository: DataStartripRepository,
        private val scope: CoroutineScope,
) : DataSource.Factory<Int, SelvoriaLinearItem>() {
    /**
     * Reads the credentials on every page fetch and throws AuthUserNotFoundException when the
     * token or user id is null or blank. PagedItemSource catches it, so no request goes out.
     */
    private suspend fun getItems(page: Int, per: Int): ApiResponse<Page<SelvoriaLinearItem>> {
        val token = shared.userToken
        val userId = shared.userId
        if (token.isNullOrBlank() || userId.isNullOrBlank()) {
            throw UserPreferences.AuthUserNotFoundException()
        }
        return repository.getSelvoriaLinearPage(token, userId, page, per, shared.localeCode)
    }

    override fun create(): DataSource<Int, SelvoriaLinearItem> {
        // Every source gets this factory's scope; a source's invalidate cancels only its own loads.
        return PagedItemSource(scope, ::getItems)
    }
}
