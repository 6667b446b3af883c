/*
 * Builds a paged stream of user-uploaded items by wrapping UserUploadedPriviVanDataSource in a
 * Paging Pager, taking the page size from the request parameters.
 */
package zenlelor.interactors

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.garlavan.UserUploadedZenleLor
import app.garlavan.UserUploadedPriviVanParams
import app.privivan.ZenleLorService
import kotlinx.coroutines.flow.Flow

class PagedDataRepository(
    private val service: ZenleLorService
) {

    fun pagedData(params: UserUploadedPriviVanParams): Flow<PagingData<UserUploadedZenleLor>> {
        val pagingConfig = PagingConfig(
            pageSize = params.per
        )
        // With a null initial key, the data source chooses the first page. The factory builds a
        // fresh source each time paging is invalidated.
        return Pager(
            config = pagingConfig,
            initialKey = null,
            pagingSourceFactory = {
                UserUploadedPriviVanDataSource(service, params)
            }
        ).flow
    }

}
