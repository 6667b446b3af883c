package com.io.startrip.ui.districts.ui.detail

import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.places.models.PlaceLinearItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import z3.v0_2

/**
 * Pages are keyed by page number, starting at 1.
 */
class DistrictPlaceItemDataSource(
    private val districtId: Int,
    private val themeType: String,
    private val ids: List<Int>,
    private val sort: String,
    private val language: String,
    private val repository: DataStartripRepository,
    private val scope: CoroutineScope
) : v0_2<Int, PlaceLinearItem>() {

    /**
     * Errors are only printed; on a throw, when e() is false, or when a() is null, callback is
     * never called.
     */
    private suspend fun callApi(
        page: Int,
        pageSize: Int,
        callback: (Int?, List<PlaceLinearItem>) -> Unit
    ) {
        try {
            val response =
                repository.getPlacesByDistrict(
                    districtId = districtId,
                    typeFilter = themeType,
                    categoryIds = ids,
                    orderBy = sort,
                    page = page,
                    per = pageSize,
                    language = language
                )

            // E.g. page 2, per 20, total 45: 40 < 45 gives next key 3; page 3 gives 60 ≥ 45, so
            // null.
            if (response.e()) {
                val pageResult = response.a()
                pageResult?.let { pageInfo ->
                    // A next key is only passed while items remain beyond the current page
                    callback(
                        if (pageInfo.metadata.page * pageInfo.metadata.per < pageInfo.metadata.total)
                            pageInfo.metadata.page + 1
                        else
                            null,
                        pageInfo.items
                    )
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun m(params: v0_2.d_2<Int>, callback: v0_2.a_2<Int, PlaceLinearItem>) {
        // Earlier pages are never loaded
    }

    override fun d() {
        super.d()
        // Cancelling scope also ends coroutines of every other instance given the same scope.
        scope.cancel()
    }

    /**
     * The first load always requests page 1 with no previous key.
     */
    override fun o(params: v0_2.c_2<Int>, callback: v0_2.b_2<Int, PlaceLinearItem>) {
        scope.launch {
            callApi(
                1,
                params.a
            ) { nextKey, items -> callback.b(items, null, nextKey) }
        }
    }

    override fun k(params: v0_2.d_2<Int>, callback: v0_2.a_2<Int, PlaceLinearItem>) {
        scope.launch {
            callApi(
                params.a,
                params.b
            ) { nextKey, repos -> callback.a(repos, nextKey) }
        }
    }
}
