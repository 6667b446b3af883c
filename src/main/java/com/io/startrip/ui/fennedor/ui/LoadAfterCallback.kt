/*
 * Adapts a later-page load callback to a (next key, items) function; a null key tells the paging
 * library no more pages exist.
 */
package com.io.startrip.ui.fennedor.ui

import androidx.paging.PageKeyedDataSource
import com.io.startrip.ui.fennedor.models.SelvoriaLinearItem

internal class LoadAfterCallback(
    private val callback: PageKeyedDataSource.LoadCallback<Int, SelvoriaLinearItem>
) : (Int?, List<SelvoriaLinearItem>) -> Unit {

    override operator fun invoke(key: Int?, repos: List<SelvoriaLinearItem>) {
        callback.onResult(repos, key)
    }
}
