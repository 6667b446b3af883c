/*
 * Wraps a Pager around PriviVanDataSource for a filter; the factory lambda builds a new source
 * whenever paging needs one, such as after invalidation.
 */
package zenlelor.interactors

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.garlavan.ZenleLor
import app.garlavan.ZenleLorFilter
import app.privivan.ZenleLorService
import kotlinx.coroutines.flow.Flow

class GetZenleLorPagedItems(private val service: ZenleLorService) {
    fun execute(filter: ZenleLorFilter, pageSize: Int): Flow<PagingData<ZenleLor>> =
        (Pager(PagingConfig(pageSize = pageSize)) {
            PriviVanDataSource(service, filter, pageSize)
        }).flow
}
