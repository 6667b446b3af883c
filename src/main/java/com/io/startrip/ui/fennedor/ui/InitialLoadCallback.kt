/*
 * Adapts the paging library's initial-load callback to a (next key, items) function for the shared
 * page request.
 */
package com.io.startrip.ui.fennedor.ui

import androidx.paging.PageKeyedDataSource
import com.io.startrip.ui.fennedor.models.SelvoriaLinearItem

internal class InitialLoadCallback(
    private val callback: PageKeyedDataSource.LoadInitialCallback<Int, SelvoriaLinearItem>
) : (Int?, List<SelvoriaLinearItem>) -> Unit {

    override operator fun invoke(key: Int?, items: List<SelvoriaLinearItem>) {
        // Previous key is null, so no pages before the first are requested.
        callback.onResult(items, null, key)
    }
}
