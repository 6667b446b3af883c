/*
 * Adapts the initial-load callback to callApi's (key, items) shape. It passes null as the previous
 * key, so the Paging library never asks for pages before the first.
 */
package reviews

import androidx.paging.PageKeyedDataSource
import com.io.startrip.ui.fennedor.review.models.SelvoriaReviewSelvoriaAttachedItem

class UserSelvoriaReviewLoadInitialCallback(
    private val callback: PageKeyedDataSource.LoadInitialCallback<Int, SelvoriaReviewSelvoriaAttachedItem>
) {

    fun dispatchInitialResult(key: Int?, items: List<SelvoriaReviewSelvoriaAttachedItem>) {
        callback.onResult(items, null, key)
    }
}
